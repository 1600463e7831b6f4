// Stands in for Google Maps' Marker (play-services-maps): what the map keeps of one marker.
package com.google.android.gms.maps.model

class Marker(val position: LatLng?, val title: String?, val icon: BitmapDescriptor?) {
    var tag: Any? = null
}
