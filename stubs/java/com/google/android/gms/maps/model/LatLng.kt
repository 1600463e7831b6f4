// Stands in for Google Maps' LatLng (play-services-maps).
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
