/*
 * Checks the signed-in profile: it lists the user's own pets and saves contact details only when
 * the phone passes validation. It also marks a pet adopted, deletes one, and checks that a
 * confirmed delete still reaches the server when the user leaves at once. clickInRow scrolls a row
 * into view, taps a button in it and confirms the alert that follows with its positive button.
 * serverUser reads a string field of the server's record for uid-1 under the server lock.
 */
package ixvebex.petsapp

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.adapters.UserPetsAdapter
import ixvebex.petsapp.fragments.UserProfileFragment
import ixvebex.petsapp.model.Status
import ixvebex.petsapp.network.model.AddUserRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTest() {
    private fun openProfile(main: MainActivity) = openFromDrawer(main, R.id.nav_profile) as UserProfileFragment

    private fun RecyclerView.clickInRow(row: Int, id: Int) {
        scrollToPosition(row)
        idleUntil { findViewHolderForAdapterPosition(row) != null }
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun serverUser(field: String) = synchronized(server) { server.users["uid-1"]!!.get(field).asString }

    @Test
    fun profileListsOwnPetsSavesDetailsMarksAdoptedAndDeletes() {
        // The user record is added on the server first, so the profile starts from a stored name
        // and phone.
        runBlocking { repository.addUser(AddUserRequest("uid-1", "Anna", "(555) 123-4567", 0, null, "t")) }
        addPet("Rex", uid = "uid-1")
        addPet("Tom", uid = "uid-1")
        addPet("Other")
        val main = startMain()
        // Signed out, the profile entry shows a sign-in message instead of the profile.
        assertFalse(openFromDrawer(main, R.id.nav_profile) is UserProfileFragment)
        assertTrue(main.window.decorView.shows(app.getString(R.string.please_sign_in_first)))

        signIn(main)
        val profile = openProfile(main).requireView()
        val list = profile.findViewById<RecyclerView>(R.id.rv_profile)
        // Only Rex and Tom belong to uid-1, so the list holds two rows and Other is left out.
        idleUntil { list.adapter!!.itemCount == 2 }

        profile.findViewById<EditText>(R.id.et_profile_contact_name).setText("Bob")
        profile.findViewById<EditText>(R.id.edt_phone).setText("12")
        profile.findViewById<View>(R.id.bt_profile_save).performClick()
        // "12" fails the phone check, so the save is refused; the idling lets any request that was
        // sent reach the server before the phone is compared.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals("(555) 123-4567", serverUser("phone"))
        profile.findViewById<EditText>(R.id.edt_phone).setText("(555) 987-6543")
        profile.findViewById<View>(R.id.bt_profile_save).performClick()
        idleUntil { serverUser("name") == "Bob" }
        assertEquals("(555) 987-6543", serverUser("phone"))

        // Destructuring takes the first two ids in adapter order: row 0 is then marked adopted and
        // row 1 deleted.
        val (adopted, deleted) = (list.adapter as UserPetsAdapter).list.map { it.id!! }
        list.clickInRow(0, R.id.bt_adopted)
        idleUntil { synchronized(server) { server.pets[adopted]!!.get("foundOwner").asInt == 1 } }
        list.clickInRow(1, R.id.bt_delete)
        // The delete must remove both the server record and the list row.
        idleUntil { synchronized(server) { deleted !in server.pets } && list.adapter!!.itemCount == 1 }
    }

    @Test
    fun deleteConfirmedThenLeftStillReachesTheServer() = noCrash {
        runBlocking { repository.addUser(AddUserRequest("uid-1", "Anna", "(555) 123-4567", 0, null, "t")) }
        val rex = addPet("Rex", uid = "uid-1")
        val main = startMain()
        signIn(main)
        val list = openProfile(main).requireView().findViewById<RecyclerView>(R.id.rv_profile)
        idleUntil { list.adapter!!.itemCount == 1 }
        // The confirm and the back press run while the test holds the server's lock, so the screen
        // is left before the delete can reach the pets map.
        synchronized(server) {
            list.clickInRow(0, R.id.bt_delete)
            shadowOf(Looper.getMainLooper()).idle()
            main.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        idleUntil { synchronized(server) { rex !in server.pets } }
        // The final idling lets callbacks that come after the delete run inside noCrash.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    @Test
    fun executeIOTurnsAFailureIntoAnErrorResponse() = runBlocking {
        val failure = IllegalStateException("server down")
        // executeIO catches the throw and returns an ERROR response whose error keeps the same
        // exception as its cause.
        val response = executeIO { throw failure }
        assertEquals(Status.ERROR, response.status)
        assertSame(failure, response.error!!.cause)
    }
}
