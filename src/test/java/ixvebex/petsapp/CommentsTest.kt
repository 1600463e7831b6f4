/*
 * Tests the comments screen reached from a pet's details. Rows show publisher names with owner and
 * self labels, and sending while signed out starts Google sign-in. Sending after sign-in stores
 * the comment and a notice naming the pet and sender, and deleting needs confirmation. The second
 * test checks the error toast and the hidden spinner when the pet is gone or the server is down.
 */
package ixvebex.petsapp

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.fragments.CommentsFragment
import ixvebex.petsapp.fragments.UserProfileFragment
import ixvebex.petsapp.network.model.AddCommentRequest
import ixvebex.petsapp.network.model.AddUserRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class CommentsTest : AppTest() {
    /**
     * Opens comments from the current top fragment, waits until the comments fragment has a view,
     * and returns that view.
     */
    private fun comments(main: MainActivity): View {
        main.supportFragmentManager.findFragmentById(R.id.root_layout)!!.requireView()
            .findViewById<View>(R.id.btnComments).performClick()
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.root_layout) as? CommentsFragment)?.view != null }
        return main.supportFragmentManager.findFragmentById(R.id.root_layout)!!.requireView()
    }

    /**
     * Finds a laid-out row by its comment text; first() throws if no child shows it.
     */
    private fun row(list: RecyclerView, comment: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvComment).text == comment }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The comment texts the server holds, in the order of its map.
     */
    private fun serverComments() = synchronized(server) { server.comments.values.map { it.get("comment").asString } }

    @Test
    fun commentsListedAddedAfterSignInAndDeletedAfterConfirming() {
        val id = addPet("Rex", uid = "owner-1")
        runBlocking {
            repository.addUser(AddUserRequest("owner-1", "Anna"))
            repository.addUser(AddUserRequest("uid-2", "Bob"))
            repository.addComment(AddCommentRequest(id, "owner-1", "Still looking"))
            repository.addComment(AddCommentRequest(id, "uid-2", "Cute!"))
        }
        val main = startMain()
        openCard(main)
        val v = comments(main)
        val list = v.findViewById<RecyclerView>(R.id.rvComments)
        idleUntil { list.childCount == 2 }
        // The pet owner's row gets the owner suffix in parentheses, while others show a plain name
        // and no delete button.
        assertEquals("Anna(${app.getString(R.string.owner)})", row(list, "Still looking").text(R.id.tvPublisherName))
        assertEquals("Bob", row(list, "Cute!").text(R.id.tvPublisherName))
        assertEquals(View.GONE, row(list, "Cute!").findViewById<View>(R.id.btnDelete).visibility)

        v.findViewById<EditText>(R.id.etCommentInput).setText("Lovely")
        v.findViewById<View>(R.id.btnSend).performClick()
        // While signed out, send starts Google sign-in and nothing reaches the server, which still
        // holds two comments.
        val signIn = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.action)
        assertEquals(2, serverComments().size)

        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, Intent()
            .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "uid-1").putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Cleo"))
        // Sign-in lands on the profile screen; back returns to the comments, whose typed text is
        // still there for the second send.
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.root_layout) is UserProfileFragment }
        main.onBackPressed()
        v.findViewById<View>(R.id.btnSend).performClick()
        idleUntil { list.childCount == 3 }
        assertEquals(listOf("Still looking", "Cute!", "Lovely"), serverComments())
        val own = row(list, "Lovely")
        assertEquals(app.getString(R.string.me), own.text(R.id.tvPublisherName))
        // The notice names the pet and its commenter; the server tells the pet's owner.
        idleUntil { synchronized(server) { server.commentNotices.isNotEmpty() } }
        val notice = synchronized(server) { server.commentNotices.single() }
        assertEquals(listOf(id, "uid-1"), listOf(notice.get("petId").asString, notice.get("senderId").asString))

        // The comment is removed only after the dialog's positive button is pressed.
        own.findViewById<View>(R.id.btnDelete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { list.childCount == 2 }
        assertEquals(listOf("Still looking", "Cute!"), serverComments())
    }

    @Test
    fun commentsScreenToastsWhenPetIsGoneOrServerIsDown() {
        val id = addPet("Rex")
        val main = startMain()
        openCard(main)
        // Removing the pet after its card has opened makes the comments load fail.
        synchronized(server) { server.pets.remove(id) }
        val v = comments(main)
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error) }
        // The spinner is hidden on failure too.
        assertEquals(View.GONE, v.findViewById<View>(R.id.pbComments).visibility)

        main.onBackPressed()
        shadowOf(main.mainLooper).idle()
        server.stop()
        // Cleared so the wait below sees only a toast from this second attempt.
        ShadowToast.reset()
        comments(main)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(View.GONE, main.findViewById<View>(R.id.pbComments).visibility)
    }
}
