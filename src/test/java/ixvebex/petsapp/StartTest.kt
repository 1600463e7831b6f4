/*
 * Tests the launch path under Robolectric. The splash starts MainActivity after two seconds and
 * finishes. The first MainActivity shows a welcome dialog whose positive button sets the welcome
 * preference to false, so a later start shows none. A splash torn down early starts nothing.
 */
package ixvebex.petsapp

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.activities.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {
    @Test
    fun splashOpensMainAfterTwoSecondsWithWelcomeOnFirstRunOnly() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the tasks posted up to two seconds ahead, which must include the splash's delayed
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = startMain(next)
        assertNotNull(main.supportActionBar)
        assertNotNull(main.findViewById(R.id.drawer_layout))
        val welcome = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(welcome.isShowing)
        welcome.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs whatever the click posted before the preference is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, AppPrefs.showWelcomeDialog().value)

        // Clears the recorded dialog so the null check below sees only dialogs from the second
        // start.
        ShadowDialog.reset()
        startMain()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun splashLeftWithinTwoSecondsOpensNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
