// Stands in for the Places SDK's PlacesClient (com.google.android.libraries.places): the app only
// creates it.
package com.google.android.libraries.places.api.net

class PlacesClient
