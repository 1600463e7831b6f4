/*
 * Checks three formatting and validation rules without a screen: view and share counts as text,
 * how long a promotion lasts, and which phone strings pass.
 */
package ixvebex.petsapp

import ixvebex.petsapp.extensions.isPhoneNumberCorrect
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.util.FormatUtil
import ixvebex.petsapp.util.PetUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RulesTest : AppTest() {
    @Test
    fun viewAndShareCountsAreAbbreviated() {
        val (view, views, share, shares, k) = listOf(R.string.gramatic_one_view, R.string.gramatic_many_views,
            R.string.gramatic_one_share, R.string.gramatic_many_shares, R.string.k).map { app.getString(it) }
        // Zero gives an empty string, 1 takes the singular word, and counts up to 999 print as
        // they are. Thousands are divided by 1000 and a zero decimal is dropped, so 1500 gives 1.5
        // and 2000 gives 2, each before the thousands suffix.
        assertEquals(listOf("", "1 $view", "999 $views", "1.5$k $views", "2$k $views"),
            listOf(0, 1, 999, 1500, 2000).map { FormatUtil.formatViews(it) })
        assertEquals(listOf("", "1 $share", "999 $shares", "1.5$k $shares", "2$k $shares"),
            listOf(0, 1, 999, 1500, 2000).map { FormatUtil.formatShares(it) })
    }

    @Test
    fun promotionLastsUnderEightDays() {
        val now = System.currentTimeMillis()
        val hour = 3600
        // promoted holds whole seconds since the epoch, while now is in milliseconds.
        fun promotedAgo(seconds: Int) = PetUtil.isPromoting(Pet(promoted = (now / 1000).toInt() - seconds), now)
        assertFalse(PetUtil.isPromoting(Pet(promoted = null), now))
        assertFalse(PetUtil.isPromoting(Pet(promoted = 0), now))
        assertTrue(promotedAgo(0))
        // 7 days 23 hours (687,600 s) is still promoted and exactly 8 days (691,200 s) is not, so
        // the limit lies between them.
        assertTrue(promotedAgo((7 * 24 + 23) * hour))
        assertFalse(promotedAgo(8 * 24 * hour))
    }

    @Test
    fun phoneNumberPattern() {
        listOf("(555) 123-4567", "555-123-4567", "555.123.4567", "5551234567", "+1 555 123 4567",
            "+31 612 345 678", "061 23 45 67").forEach { assertTrue(it, it.isPhoneNumberCorrect()) }
        // Too few or too many digits, a country code of four digits, letters and trailing text all
        // fail.
        listOf("", "12-34", "555-1234", "555 123 45678", "+1234 555 123 4567", "abc-def-ghij", "555-123-4567 ext")
            .forEach { assertFalse(it, it.isPhoneNumberCorrect()) }
        assertFalse((null as String?).isPhoneNumberCorrect())
    }
}
