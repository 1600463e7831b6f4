// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging): a pushed message's data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
