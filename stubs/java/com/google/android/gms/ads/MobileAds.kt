// Stand-in for AdMob's MobileAds (play-services-ads): nothing to start on this machine.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
        Log.d("MobileAds", "initialize")
    }
}
