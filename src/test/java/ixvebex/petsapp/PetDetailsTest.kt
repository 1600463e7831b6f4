/*
 * Checks the pet details screen reached from a feed card. It covers the fields shown, counting
 * each opening as one view on the server, sharing through the share icon and the share button, and
 * the report email. openCard scrolls the feed until the wanted row is bound and taps it. It then
 * waits for the details fragment and clears started activities. serverCount reads a numeric
 * property of a pet's server record under the server lock and gives null when the property is
 * absent.
 */
package ixvebex.petsapp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.share.widget.ShareButton
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.fragments.PetDetailsFragment
import java.text.DateFormat
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Taps the feed's card at [row] (row 0 is the new-pets strip) and answers the details it opens. */
fun AppTest.openCard(main: MainActivity, row: Int = 1): PetDetailsFragment {
    val fm = main.supportFragmentManager
    var card: View? = null
    // Each pass looks the feed up again because the search fragment and its list may not exist
    // yet; scrolling makes the list bind the row so a view holder can be found.
    idleUntil {
        val feed = fm.findFragmentByTag("SearchFragment")?.view?.findViewById<RecyclerView>(R.id.rv_search)
        feed?.scrollToPosition(row)
        card = feed?.findViewHolderForAdapterPosition(row)?.itemView
        card != null
    }
    card!!.findViewById<View>(R.id.cc).performClick()
    idleUntil { (fm.findFragmentById(R.id.root_layout) as? PetDetailsFragment)?.view != null }
    shadowOf(app).clearNextStartedActivities() // so the next started activity is one the details start
    return fm.findFragmentById(R.id.root_layout) as PetDetailsFragment
}

/** The server's count [name] of pet [id]. */
fun AppTest.serverCount(id: String, name: String): Int? =
    synchronized(server) { server.pets[id]!!.get(name)?.asInt }

class PetDetailsTest : AppTest() {
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun tappedCardShowsDetailsAndCountsTheViewOnce() {
        val created = Date()
        val id = addPet("Rex", lng = 5.04, created = created)
        // Preset counts of 2 views and 3 shares are what the screen must show, read before its own
        // view is counted.
        synchronized(server) { server.pets[id]!!.run { addProperty("views", 2); addProperty("shared", 3) } }
        val main = startMain()

        val v = openCard(main).requireView()
        assertEquals("Rex", v.text(R.id.tv_details_name))
        assertEquals(app.getString(R.string.male), v.text(R.id.tv_details_sex))
        assertEquals("Damrak 1, Amsterdam", v.text(R.id.tv_details_address))
        assertEquals("10" + app.getString(R.string.km), v.text(R.id.tv_details_distance))
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(created), v.text(R.id.tv_date_published))
        assertEquals("2 ${app.getString(R.string.gramatic_many_views)}  3 ${app.getString(R.string.gramatic_many_shares)}",
            v.text(R.id.tv_views))
        // Opening the details raises the server's views from 2 to 3.
        idleUntil { serverCount(id, "views") == 3 }

        // Going back and opening the same card again must not count a second view; the sleep and
        // idle give any second request time to arrive before the count is checked.
        main.onBackPressed()
        openCard(main)
        Thread.sleep(300)
        shadowOf(main.mainLooper).idle()
        assertEquals(3, serverCount(id, "views"))
    }

    @Test
    fun shareIconAndFacebookButtonShareTheLinkAndCountIt() {
        val id = addPet("Rex")
        val main = startMain()
        val v = openCard(main).requireView()
        val link = "https://pet-listings.example/animal?id=$id"

        // The share icon starts a send intent carrying the pet's link and raises shared to 1; the
        // share button carries the same link and its click raises it to 2.
        v.findViewById<View>(R.id.img_pet_share).performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
        idleUntil { serverCount(id, "shared") == 1 }

        val facebook = v.findViewById<ShareButton>(R.id.bt_share)
        assertEquals(link, facebook.getShareContent()!!.contentUrl.toString())
        facebook.performClick()
        idleUntil { serverCount(id, "shared") == 2 }
    }

    @Test
    fun reportLinkChoosesReasonAndSendsEmail() {
        val id = addPet("Rex")
        val main = startMain()
        openCard(main).requireView().findViewById<View>(R.id.tv_report_violation).performClick()

        // Reason item 1 is the one the body's first line names as Spam.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The email is the intent wrapped in the chooser's EXTRA_INTENT extra.
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertArrayEquals(arrayOf("support@pet-listings.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(CommonUtils.getAppName() + " - " + app.getString(R.string.violation),
            email.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.startsWith("Reason - Spam\n") && body.contains("Post id - $id"))
    }
}
