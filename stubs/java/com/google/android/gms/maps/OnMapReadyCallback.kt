// Stands in for Google Maps' OnMapReadyCallback (play-services-maps).
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
