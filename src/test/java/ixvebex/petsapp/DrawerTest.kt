/*
 * Exercises the main screen's drawer entries one by one through the local select helper. Select
 * taps an item and returns the next activity the screen started, or null when it started none.
 * Share must start a plain-text send intent. Rate starts nothing. The feedback entry opens a
 * dialog, and its first choice starts a chooser wrapping an rfc822 email. Facebook opens a view
 * intent and about swaps in the about fragment.
 */
package ixvebex.petsapp

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import ixvebex.petsapp.fragments.AboutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DrawerTest : AppTest() {
    @Test
    fun shareRateFeedbackFacebookAndAbout() {
        val main = startMain()
        // Clearing first means select sees only intents started by the drawer taps, not any left
        // from startup.
        shadowOf(main).clearNextStartedActivities()
        fun select(id: Int): Intent? {
            openFromDrawer(main, id)
            return shadowOf(main).nextStartedActivity
        }
        val share = select(R.id.nav_share)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=ixvebex.petsapp"))
        assertNull(select(R.id.nav_rate))

        assertNull(select(R.id.nav_questions_or_suggestions))
        val types = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        types.performItemClick(types.adapter.getView(0, null, types), 0, 0)
        // The started intent is a chooser; the email to check is the intent held under its
        // EXTRA_INTENT extra.
        val email = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", email.type)
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App version: 1.0\n"))

        val facebook = select(R.id.nav_facebook_page)!!
        assertEquals(Intent.ACTION_VIEW, facebook.action)
        assertTrue(facebook.dataString!!.contains("facebook.com"))
        select(R.id.nav_about)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.root_layout) is AboutFragment)
    }
}
