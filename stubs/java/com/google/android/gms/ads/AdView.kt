// Stand-in for AdMob's AdView (play-services-ads): a banner that never fills, so it stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun loadAd(adRequest: AdRequest) {
        Log.d("AdView", "loadAd: no ad to show")
    }
}
