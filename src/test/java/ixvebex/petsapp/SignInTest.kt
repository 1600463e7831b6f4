package ixvebex.petsapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.fragments.UserProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The drawer item [id] of [main]. */
fun drawerItem(main: MainActivity, id: Int): MenuItem = main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(id)

/** Taps the drawer item [id] of [main]; answers the fragment the main screen then shows. */
fun openFromDrawer(main: MainActivity, id: Int): Fragment? {
    main.onNavigationItemSelected(drawerItem(main, id))
    shadowOf(Looper.getMainLooper()).idle()
    return main.supportFragmentManager.findFragmentById(R.id.root_layout)
}

/** Whether a text view under this view shows [text] (a snackbar's, say). */
fun View.shows(text: String): Boolean =
    (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

/** Signs [uid] in from the drawer as the host's Google sign-in answers it; waits for the profile. */
fun AppTest.signIn(main: MainActivity, uid: String = "uid-1") {
    main.onNavigationItemSelected(drawerItem(main, R.id.nav_sign_in))
    val request = shadowOf(main).nextStartedActivityForResult
    assertEquals(GoogleSignIn.ACTION_SIGN_IN, request.intent.action)
    shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
        Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, uid).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Anna"))
    idleUntil { main.supportFragmentManager.findFragmentById(R.id.root_layout) is UserProfileFragment }
}

class SignInTest : AppTest() {
    @Test
    fun signInAddsUserOpensProfileAndSignOutReverses() {
        val main = startMain()
        val item = drawerItem(main, R.id.nav_sign_in)
        assertEquals("Sign in", item.title)
        signIn(main)
        synchronized(server) { assertEquals("Anna", server.users["uid-1"]!!.get("name").asString) }
        assertEquals("Sign out", item.title)

        main.onNavigationItemSelected(item)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("Sign in", item.title)
    }
}
