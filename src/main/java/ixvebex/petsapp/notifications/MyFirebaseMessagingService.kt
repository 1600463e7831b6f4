/*
 * Handles Firebase Cloud Messaging data messages and token refreshes for the pets app.
 * onMessageReceived acts only when the payload is non-empty and the subscription preference is on.
 * Comment messages are shown at once. Any other message first downloads its image and reads the
 * user's location, then fetches the pet list through the injected PetRepository. findPet matches
 * the message link to a pet id and records the distance, and showNotification only posts when that
 * pet is under 400 km away. onNewToken hands refreshed tokens to MainActivity.addUser, but only
 * for signed-in users.
 */
package ixvebex.petsapp.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ixvebex.petsapp.App
import ixvebex.petsapp.R
import ixvebex.petsapp.ResUtils
import ixvebex.petsapp.Utils
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.executeIO
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.Response
import ixvebex.petsapp.model.Status
import ixvebex.petsapp.network.PetRepository
import ixvebex.petsapp.network.model.PetListResponse
import ixvebex.petsapp.util.EventLogger

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    @Inject
    lateinit var petRepository: PetRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The preference defaults to true, so alerts stay on until the user turns them off.
        // Messages with an empty data map are dropped.
        if (remoteMessage.data.isNotEmpty() && PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(MainActivity.PREF_SUBSCRIPTION, true)) {
            if (remoteMessage.data["action"] == "new_comment") {
                EventLogger.selectContent("new_comment_notification")
                // Comment alerts carry no image, and their link goes into the tap intent
                // unchanged.
                showNotification(remoteMessage.data["title"],
                    remoteMessage.data["content"],
                    null,
                    remoteMessage.data["link"])

            } else {
                val title: String? = remoteMessage.data["title"]
                val content: String? = remoteMessage.data["content"]
                val imgUrl: String? = remoteMessage.data["img"]
                val link: String? = remoteMessage.data["link"]
                // The download runs here, before the location and link checks, so it happens even
                // when no alert follows. A missing or bad URL yields null, which gives a text-only
                // notification.
                val img = getBitmapFromUrl(imgUrl)
                val loc: Location? = Utils.getUserLocation(this)
                // Without a known location or a link, nothing is shown.
                if (loc != null && link != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The whole pet list is fetched and searched for the linked id. Any status
                        // other than SUCCESS is ignored without notice.
                        val response = executeIO { petRepository.getPets() }
                        when (response.status) {
                            Status.SUCCESS -> {
                                val pet: Pet? = findPet(response, link, loc)
                                // tempDis is in kilometres, so 399.7 passes and displays as
                                // "399km", because toInt truncates.
                                if (pet != null && pet.tempDis < 400) {
                                    this@MyFirebaseMessagingService.showNotification(getString(R.string.pet_alert),
                                        "New pet posted ${pet.tempDis.toInt()}km from you",
                                        img,
                                        link)
                                    val bundle = Bundle()
                                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
                                        "notification_open_pet_near_me")
                                    val firebaseAnalytics: FirebaseAnalytics =
                                        FirebaseAnalytics.getInstance(this@MyFirebaseMessagingService)
                                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                                        bundle)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }


    override fun onNewToken(token: String) {
        // Without a signed-in user the new token is not sent anywhere.
        if (FirebaseAuth.getInstance().currentUser != null) {
            MainActivity.addUser(applicationContext, token, CoroutineScope(Dispatchers.Main), petRepository)
        }
    }

    /**
     * Returns the first listed pet whose id equals the link, after storing in its tempDis the
     * distance from loc. For example, 12,345 m becomes 12.345. It returns null when the list
     * status is not OK or no id matches.
     */
    private fun findPet(response: Response<*>, id: String, loc: Location): Pet? {
        when ((response.data as PetListResponse).status) {
            ixvebex.petsapp.network.model.Status.OK -> {
                response.data.data?.results?.forEach {
                    if (id == it.id) {
                        // This Location only carries the pet's coordinates so that distanceTo can
                        // measure from the user's location.
                        val petLoc = Location("")
                        petLoc.latitude = it.lat
                        petLoc.longitude = it.lng
                        it.tempDis = loc.distanceTo(petLoc) / 1000
                        return it
                    }
                }
            }

            else -> {}
        }
        return null
    }


    /**
     * Builds and posts one notification. Tapping it opens MainActivity with the link passed as the
     * "id" extra.
     */
    fun showNotification(msg: String?, content: String?, img: Bitmap?, link: String?) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createChannelIfNotExist(notificationManager)

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("id", link)
        intent.action = "restart"
        // The intent's identity hash serves as the request code, so pending intents from separate
        // notifications with different extras do not replace one another. FLAG_ONE_SHOT makes each
        // one usable only once.
        val resultIntent = PendingIntent.getActivity(this,
            intent.hashCode(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // This must match the channel id created in createChannelIfNotExist.
        val channelId = "pets_adoption"

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(App.get(),
            channelId)
            .setSmallIcon(R.drawable.logo_trans)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo_trans_128))
            .setContentTitle(msg)
            .setContentText(content)
            .setColor(Color.DKGRAY)
            .setAutoCancel(true)
            .setWhen(0)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setContentIntent(resultIntent)
            .setSound(defaultSoundUri)

        // With an image, the picture replaces the logo as the large icon, and the big-picture
        // style replaces the big-text style.
        if (img != null) {
            notificationBuilder.setSound(defaultSoundUri)
                .setContentText(content)
                .setLargeIcon(img)
                .setStyle(NotificationCompat.BigPictureStyle()
                    .bigPicture(img)
                    .setSummaryText(content)
                    .setBigContentTitle(msg))
        }

        // Priority matters only below Android O. From O on, the channel's IMPORTANCE_HIGH decides
        // how the alert appears.
        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
        // The builder's hash is used as the notification id, so each alert gets its own id and
        // does not overwrite earlier ones.
        notificationManager.notify(notificationBuilder.hashCode(), notificationBuilder.build())
    }

    /**
     * Any failure, including a null URL, is caught and returns null. The stream is closed by use
     * before the connection is disconnected.
     */
    fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url
                .openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Only logs teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy: ")
    }


    override fun onCreate() {
        super.onCreate()
    }

    companion object {
        private const val TAG = "MyFirebaseMessaging"


        /**
         * Creates the channel only once. Because Android keeps a channel's importance after
         * creation, changing these settings does not affect installs where the channel already
         * exists.
         */
        private fun createChannelIfNotExist(notificationManager: NotificationManager) {
            if (notificationManager.getNotificationChannel("pets_adoption") == null) {
                val notificationChannel = NotificationChannel("pets_adoption",
                    "New pets alert",
                    NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = ResUtils.getColor(R.color.colorPrimary)
                notificationChannel.setShowBadge(true)
                notificationChannel.lockscreenVisibility =
                    Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }


    }
}
