/*
 * Logs a Firebase Analytics SELECT_CONTENT event, with the given name as its content type, using
 * the application context from App.get().
 */
package ixvebex.petsapp.util

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import ixvebex.petsapp.App

class EventLogger {
    companion object {
        fun selectContent(eventName: String) {
            val analytics = FirebaseAnalytics.getInstance(App.get())
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventName)
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }
    }
}
