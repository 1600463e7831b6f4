// Stands in for Google Maps' UiSettings (play-services-maps): keeps the two switches the app sets.
package com.google.android.gms.maps

class UiSettings {
    var isCompassEnabled = true
    var isMapToolbarEnabled = true
}
