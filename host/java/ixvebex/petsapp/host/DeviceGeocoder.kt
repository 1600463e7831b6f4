/*
 * Answers Geocoder calls under Robolectric: isPresent returns true, and a reverse lookup returns
 * one English-locale Address with the asked coordinates and the shared country, whatever
 * maxResults is.
 */
package ixvebex.petsapp.host

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoder as the host plays it: every point lies in [country].
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.ENGLISH).apply { countryName = country; this.latitude = latitude; this.longitude = longitude })

    companion object {
        var country = "Netherlands"

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
