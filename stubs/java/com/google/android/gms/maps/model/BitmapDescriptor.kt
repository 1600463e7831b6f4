// Stands in for Google Maps' BitmapDescriptor (play-services-maps): names the drawable of a marker.
package com.google.android.gms.maps.model

class BitmapDescriptor(val resourceId: Int)
