/*
 * Covers the main screen's search feed against the test server: the location request, pet cards
 * and their details, the empty-area fallback and an unreachable server. boundRows and Feed read
 * the list by creating and binding a holder for every adapter position, so rows off screen are
 * checked too. Row 0 is the new-pets strip and Feed.cards drops it. reloaded keys on the adapter
 * instance. It keeps the current one, runs the action, then waits until a different non-null
 * adapter is set, which marks a fresh server answer.
 */
package ixvebex.petsapp

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.databinding.ItemCardBinding
import ixvebex.petsapp.databinding.NewPetsLayoutBinding
import ixvebex.petsapp.network.model.AddCommentRequest
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Every row of the list as the list itself binds it. */
fun RecyclerView.boundRows(): List<View> {
    // A list with no adapter yet yields no rows instead of failing.
    val adapter = adapter ?: return emptyList()
    return (0 until adapter.itemCount).map { p ->
        adapter.createViewHolder(this, adapter.getItemViewType(p)).also { adapter.bindViewHolder(it, p) }.itemView
    }
}

/** What the feed shows. */
object Feed {
    /**
     * Fractional days put a pet just past a day boundary; 7.05 days is 7.05 × 86,400,000 =
     * 609,120,000 ms before now.
     */
    fun daysAgo(days: Double) = Date(System.currentTimeMillis() - (days * 86_400_000L).toLong())

    fun list(main: MainActivity): RecyclerView = main.findViewById(R.id.rv_search)

    /** The cards (row 0, the new-pets strip, left out). */
    fun cards(main: MainActivity) = list(main).boundRows().drop(1).map { ItemCardBinding.bind(it) }

    fun names(main: MainActivity) = cards(main).map { it.tvCardName.text.toString() }
}

/** Runs [action] and waits until the feed has listed a new answer of the server. */
fun AppTest.reloaded(main: MainActivity, action: () -> Unit) {
    val before = Feed.list(main).adapter
    action()
    // The check is by identity, so only a new adapter object counts; if there was none before, the
    // first adapter set is enough.
    idleUntil { Feed.list(main).adapter.let { it != null && it !== before } }
}

class FeedTest : AppTest() {
    @Test
    fun locationAskedWithCode33ThenStoredAndFeedShown() {
        // Denying fine location while granting notifications leaves location as the permission the
        // start asks for, which the next assertions check.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(33, asked.requestCode)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // Until location is granted the search fragment is not added.
        assertNull(main.supportFragmentManager.findFragmentByTag("SearchFragment"))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // No real permission dialog answers under Robolectric, so the test grants the permission
        // and calls the callback itself with request code 33.
        main.onRequestPermissionsResult(33, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { main.supportFragmentManager.findFragmentByTag("SearchFragment")?.view != null }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // After the grant the position is kept as floats and the country as a string in the
        // default preferences.
        assertEquals(52.37f, prefs.getFloat(Constants.PREF_LAT, 0f))
        assertEquals(4.89f, prefs.getFloat(Constants.PREF_LNG, 0f))
        assertEquals("Netherlands", prefs.getString(Constants.PREF_COUNTRY, null))
    }

    @Test
    fun feedListsPetsNewestFirstWithStripDistanceCountsAndPromotion() {
        // Old at 7.05 and Bella at 6.05 days fall either side of the cut-off that tvNew shows
        // below; Max has found an owner and must not be listed.
        addPet("Old", created = Feed.daysAgo(7.05))
        addPet("Bella", created = Feed.daysAgo(6.05))
        addPet("Max", foundOwner = 1)
        val rex = addPet("Rex", lat = 52.47)
        // Two views, a share, a comment and a promotion are recorded on Rex before the screen
        // starts, so the first load already carries them.
        runBlocking {
            repeat(2) { repository.view(rex) }
            repository.share(rex)
            repository.addComment(AddCommentRequest(rex, "u-2", "Lovely"))
            repository.promote(rex)
        }
        val main = startMain()
        idleUntil { Feed.list(main).adapter != null }

        val strip = NewPetsLayoutBinding.bind(Feed.list(main).boundRows()[0])
        assertEquals(2, strip.rvNewPets.adapter!!.itemCount)
        val cards = Feed.cards(main)
        // Newest first: Rex was added now, Bella 6.05 and Old 7.05 days ago, and Max is absent.
        assertEquals(listOf("Rex", "Bella", "Old"), cards.map { it.tvCardName.text.toString() })
        assertEquals(listOf("11 km", "0 km"), cards.take(2).map { it.tvCardDistance.text.toString() })
        assertEquals("2 views  1 share", cards[0].tvViews.text.toString())
        assertEquals(listOf("1", "0"), cards.take(2).map { it.tvComments.text.toString() })
        // Only Rex was promoted, and only Rex and Bella are recent enough to be marked new,
        // matching the strip's count of 2.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), cards.map { it.promotedCaption.visibility })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), cards.map { it.tvNew.visibility })
    }

    @Test
    fun noPetsAroundShowsButtonThatListsThemAll() {
        // A pet in another country is left out of the local feed, which keeps the empty-state text
        // and show-all button up.
        addPet("Milo", country = "Belgium")
        val main = startMain()
        idleUntil { Feed.list(main).adapter != null }
        val noPets = main.findViewById<View>(R.id.tv_no_pets)
        val showAll = main.findViewById<View>(R.id.bt_search_show_all_pets)
        assertEquals(emptyList<String>(), Feed.names(main))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(noPets.visibility, showAll.visibility))

        // Show-all fills the list with no wait: the names are read straight after the click.
        showAll.performClick()
        assertEquals(listOf("Milo"), Feed.names(main))
        assertEquals(listOf(View.GONE, View.GONE), listOf(noPets.visibility, showAll.visibility))
    }

    @Test
    fun unreachableServerShowsToast() {
        // With the server stopped the load fails, so the test expects a toast, no adapter and a
        // hidden progress bar.
        server.stop()
        val main = startMain()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertNull(Feed.list(main).adapter)
        assertEquals(View.GONE, main.findViewById<View>(R.id.pb_search).visibility)
    }
}
