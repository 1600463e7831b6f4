// Stands in for Google Maps' BitmapDescriptorFactory (play-services-maps).
package com.google.android.gms.maps.model

object BitmapDescriptorFactory {
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}
