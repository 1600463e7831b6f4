// Stands in for Google Maps' MapView (play-services-maps; its renderer lives in Play services): an
// empty FrameLayout that hands out one GoogleMap stand-in, reachable by the host as `map`.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val map = GoogleMap()

    /**
     * The map is delivered on a later turn of the main looper, as a real map is ready only after
     * the caller returns.
     */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}

    fun onLowMemory() {}

    fun onSaveInstanceState(outState: Bundle) {}
}
