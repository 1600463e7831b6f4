// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging): a registration token
// made once per process, and the topics the app subscribed to, which the process reads from subscribedTopics.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val registrationToken = UUID.randomUUID().toString()
    private val topics = LinkedHashSet<String>()

    val subscribedTopics: Set<String>
        get() = topics.toSet()

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    fun subscribeToTopic(topic: String): Task<Void> {
        topics.add(topic)
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        topics.remove(topic)
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
