// Stands in for the Places SDK's entry point (com.google.android.libraries.places): no service is
// reached, so initializing keeps nothing and the client does nothing.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    fun initialize(context: Context, apiKey: String) {}

    fun createClient(context: Context) = PlacesClient()
}
