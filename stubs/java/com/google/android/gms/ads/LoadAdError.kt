// Stand-in for AdMob's LoadAdError (play-services-ads): why no ad was loaded.
package com.google.android.gms.ads

class LoadAdError internal constructor()
