// Stands in for the Places SDK's Place (com.google.android.libraries.places): a place the host
// builds with the constructor and hands to AutocompleteSupportFragment.selectPlace.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val id: String? = null,
    val name: String? = null,
    val latLng: LatLng? = null,
    val address: String? = null
) {
    enum class Field { ID, NAME, LAT_LNG, ADDRESS }
}
