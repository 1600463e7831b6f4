/*
 * Turns the stored pet-type index into its localized label. showAll is true only when that label
 * equals the show_all text.
 */
package ixvebex.petsapp.util

import android.content.Context

import ixvebex.petsapp.AppPrefs
import ixvebex.petsapp.R

object TypeFilter {
    /**
     * Positions match the index FilterBottomSheet stores; 0 means no type restriction.
     */
    private val list = listOf(
        R.string.show_all,
        R.string.dog,
        R.string.cat,
        R.string.bird,
        R.string.fish,
        R.string.other
    )

    fun entries(context: Context): Array<String> {
        return list.map { context.getString(it) }.toTypedArray()
    }

    fun value(context: Context): String {
        return context.getString(list[AppPrefs.petsTypeFilter().value])
    }

    fun showAll(context: Context) = context.getString(R.string.show_all) == value(context)
}
