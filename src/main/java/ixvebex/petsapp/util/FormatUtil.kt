/*
 * Builds short labels for view and share counts. Zero gives an empty string and one uses the
 * singular resource. Any other count uses the plural resource. From 1000 upward, the count is
 * divided by 1000 and shown with the R.string.k suffix.
 */
package ixvebex.petsapp.util

import java.text.DecimalFormat

import ixvebex.petsapp.R
import ixvebex.petsapp.ResUtils

class FormatUtil {
    companion object {
        /**
         * Keeps at most one decimal and drops a trailing zero, so 1500 gives "1.5" and 2000 gives
         * "2".
         */
        private val decimalFormat = DecimalFormat("0.#")

        fun formatViews(numOfViews: Int): String {
            if (numOfViews == 0) return ""
            if (numOfViews == 1) return numOfViews.toString() + " " + ResUtils.getString(R.string.gramatic_one_view)
            val views =
                if (numOfViews >= 1000) decimalFormat.format(
                    numOfViews / 1000.0
                ) + ResUtils.getString(R.string.k) else numOfViews.toString()
            return "$views ${ResUtils.getString(R.string.gramatic_many_views)}"
        }

        fun formatShares(numOfShares: Int): String {
            if (numOfShares == 0) return ""
            if (numOfShares == 1) return numOfShares.toString() + " " + ResUtils.getString(R.string.gramatic_one_share)
            val shares =
                if (numOfShares >= 1000) decimalFormat.format(
                    numOfShares / 1000.0
                ) + ResUtils.getString(R.string.k) else numOfShares.toString()
            return shares + " " + ResUtils.getString(R.string.gramatic_many_shares)
        }
    }
}
