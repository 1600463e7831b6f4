// Stands in for Google Maps' CameraUpdate (play-services-maps): the target and zoom of a move.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate(val target: LatLng, val zoom: Float)
