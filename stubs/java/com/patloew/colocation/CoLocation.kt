// Stands in for the CoLocation library (com.patloew.colocation): the last known location, read from
// android.location.LocationManager instead of Play services' fused provider.
package com.patloew.colocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

class CoLocation private constructor(private val context: Context) {

    /** The newest last-known fix over the enabled providers, or null when none has one. */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    companion object {
        fun from(context: Context) = CoLocation(context)
    }
}
