// Stands in for Google Maps' MarkerOptions (play-services-maps): a fluent holder of what a marker
// shows.
package com.google.android.gms.maps.model

class MarkerOptions {
    internal var position: LatLng? = null
    internal var icon: BitmapDescriptor? = null
    internal var title: String? = null

    fun position(latLng: LatLng) = apply { position = latLng }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }

    fun title(title: String?) = apply { this.title = title }
}
