package ixvebex.petsapp

/**
 * Plain accessors of the keys kept as settings (res/values/settings.xml).
 */
object ObfuscateData {
    fun apiKey(): String = ResUtils.getString(R.string.pets_api_key)

    fun placesId(): String = ResUtils.getString(R.string.places_api_key)
}
