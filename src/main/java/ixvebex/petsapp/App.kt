/*
 * Application class that Hilt sets up; on start it stores itself for static access through get(),
 * then initializes the helper library, the Facebook SDK and Places.
 */
package ixvebex.petsapp

import android.content.Context

import com.facebook.FacebookSdk
import com.google.android.libraries.places.api.Places
import com.tiromansev.TiromansevLibs

import dagger.hilt.android.HiltAndroidApp

import ixvebex.petsapp.manager.AdMobManager

@HiltAndroidApp
class App : Hilt_App() {
    val adMobManager = AdMobManager()

    override fun onCreate() {
        super.onCreate()
        instance = this
        TiromansevLibs.init(this)

        FacebookSdk.sdkInitialize(applicationContext);

        Places.initialize(applicationContext, ObfuscateData.placesId())
        Places.createClient(this)
    }

    companion object {
        private lateinit var instance: App

        /**
         * Throws if called before onCreate has set instance.
         */
        @JvmStatic fun get() = instance
    }
}
