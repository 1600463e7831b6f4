// Stands in for Google Maps' GoogleMap (play-services-maps; its renderer lives in Play services):
// draws nothing, keeps its markers and camera, and lets the host tap a marker or the map.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap {

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    val uiSettings = UiSettings()

    /** Every marker added, in the order added. */
    val markers = ArrayList<Marker>()

    /** The last camera move, null before the first. */
    var camera: CameraUpdate? = null
        private set

    private var markerClickListener: OnMarkerClickListener? = null
    private var mapClickListener: OnMapClickListener? = null

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }

    fun addMarker(options: MarkerOptions): Marker? {
        val marker = Marker(options.position, options.title, options.icon)
        markers.add(marker)
        return marker
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    /** A tap on the marker, as the user would make it: returns what the listener returns. */
    fun clickMarker(marker: Marker): Boolean = markerClickListener?.onMarkerClick(marker) ?: false

    /** A tap on the map away from any marker. */
    fun clickMap(latLng: LatLng) {
        mapClickListener?.onMapClick(latLng)
    }
}
