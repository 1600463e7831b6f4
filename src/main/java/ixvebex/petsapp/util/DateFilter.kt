/*
 * Turns the stored date-range index into a localized label and into a look-back length in days.
 * The index is a position in a fixed list of string resources.
 */
package ixvebex.petsapp.util

import android.content.Context

import ixvebex.petsapp.AppPrefs
import ixvebex.petsapp.R

object DateFilter {

    /**
     * The positions here are the values FilterBottomSheet stores, with 0 meaning all time. An
     * index outside 0..3 makes value() throw.
     */
    private val list = listOf(
        R.string.all_time,
        R.string.last_30_days,
        R.string.last_3_month,
        R.string.last_6_months
    )

    fun entries(context: Context): Array<String> {
        return list.map { context.getString(it) }.toTypedArray()
    }

    fun value(context: Context): String {
        return context.getString(list[AppPrefs.dateRangeFilter().value])
    }

    fun showAll(context: Context) = context.getString(R.string.all_time) == value(context)

    /**
     * Matches by label text, for example index 2 gives last_3_month and returns 90. All time falls
     * through to 365.
     */
    fun getDays(context: Context): Int {
        val value = value(context)
        return when {
            value == context.getString(R.string.last_30_days) -> 30
            value == context.getString(R.string.last_3_month) -> 90
            value == context.getString(R.string.last_6_months) -> 180
            else -> 365
        }
    }
}
