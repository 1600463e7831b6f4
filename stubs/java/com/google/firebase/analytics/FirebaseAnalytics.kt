// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics): events go to the local log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        // Only logs locally, unlike Firebase Analytics, which records events for upload.
        Log.d(TAG, "$name $params")
    }

    object Param {
        const val CONTENT_TYPE = "content_type"
    }

    object Event {
        const val SELECT_CONTENT = "select_content"
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
