package ixvebex.petsapp.manager

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdMobManager {

    fun initialize(context: Context) {
        MobileAds.initialize(context)
    }

    /**
     * Loads an interstitial and shows it. onDone runs after show(), or at once when no ad loads.
     */
    fun showInterstitial(activity: Activity, onDone: () -> Unit) {
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.show(activity)
                    onDone()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onDone()
                }
            })
    }

    companion object {
        // AdMob's public test ad unit for interstitials.
        private const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    }
}
