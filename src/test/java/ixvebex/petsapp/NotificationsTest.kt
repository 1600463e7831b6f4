/*
 * Covers push notifications: a drawer switch that subscribes to the "all" topic, and a messaging
 * service that turns incoming data messages into notifications. subscribed reads the topic set
 * from the messaging instance on each access. push builds and creates the service afresh and hands
 * it a RemoteMessage made from key pairs, so each call is a separate delivery.
 */
package ixvebex.petsapp

import android.app.NotificationManager
import android.os.Looper
import android.widget.Switch
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.notifications.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NotificationsTest : AppTest() {
    private val subscribed get() = "all" in FirebaseMessaging.getInstance().subscribedTopics

    @Test
    fun drawerSwitchUnsubscribesIsRememberedAndResubscribes() {
        val switch = drawerItem(startMain(), R.id.nav_option_notification).actionView as Switch
        assertTrue(switch.isChecked && subscribed)
        // Switching off drops the topic at once and stores false under PREF_SUBSCRIPTION, which a
        // second main screen reads back as unchecked.
        switch.isChecked = false
        assertFalse(subscribed)
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(MainActivity.PREF_SUBSCRIPTION, true))

        val again = drawerItem(startMain(), R.id.nav_option_notification).actionView as Switch
        assertFalse(again.isChecked || subscribed)
        again.isChecked = true
        assertTrue(subscribed)
    }

    private fun push(vararg data: Pair<String, String>) = Robolectric.buildService(MyFirebaseMessagingService::class.java)
        .create().get().onMessageReceived(RemoteMessage(mapOf(*data)))

    @Test
    fun newPetUnder400KmOrNewCommentPostsANotificationThatOpensThePet() {
        // The position stored here is what the service measures a new pet's distance against.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putFloat(Constants.PREF_LAT, 52.37f).putFloat(Constants.PREF_LNG, 4.89f).apply()
        val near = addPet("Rex")
        val far = addPet("Fritz", lat = 52.52, lng = 13.40) // Berlin, about 580 km away
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // The new-pet message for the far pet must post nothing, so the near pet's message is
        // expected to give the only notification.
        push("title" to "Hope", "content" to "New pet", "link" to far)
        push("title" to "Hope", "content" to "New pet", "link" to near)
        idleUntil { notifications.allNotifications.isNotEmpty() }
        // Extra idling gives a late notification for the far pet time to show up before single()
        // demands exactly one.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // The notification's content intent opens the main screen with the pet id under "id".
        val open = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals(near, open.getStringExtra("id"))

        // A new-comment message notifies whatever the distance, so the far pet's comment adds a
        // second notification with no wait.
        push("action" to "new_comment", "title" to "New comment", "content" to "Nice dog", "link" to far)
        assertEquals(2, notifications.allNotifications.size)
    }
}
