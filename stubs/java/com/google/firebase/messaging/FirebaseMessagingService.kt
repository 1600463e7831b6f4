// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging): the service the
// host hands pushed messages and new tokens to, by calling onMessageReceived and onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
