// Stands in for the start-up of the two com.tiromansev libraries used here (prefswrapper and
// permissionmanager): App.onCreate calls TiromansevLibs.init(this) once; that keeps the
// application for the typed preferences and tracks the current activity for permission requests.
package com.tiromansev

import android.app.Activity
import android.app.Application
import android.os.Bundle

object TiromansevLibs : Application.ActivityLifecycleCallbacks {
    lateinit var application: Application
        private set

    /** The activity last created or resumed and not yet destroyed. */
    var currentActivity: Activity? = null
        private set

    fun init(application: Application) {
        this.application = application
        currentActivity = null
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }
}
