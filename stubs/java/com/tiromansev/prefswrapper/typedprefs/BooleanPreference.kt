// Stands in for prefswrapper's BooleanPreference (com.tiromansev.prefswrapper.typedprefs): one value
// under its key in the default SharedPreferences. Needs TiromansevLibs.init(application) to have run.
package com.tiromansev.prefswrapper.typedprefs

import androidx.preference.PreferenceManager
import com.tiromansev.TiromansevLibs

class BooleanPreference private constructor(private val key: String, private val defaultValue: Boolean) {

    var value: Boolean
        get() = preferences().getBoolean(key, defaultValue)
        set(value) = preferences().edit().putBoolean(key, value).apply()

    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(TiromansevLibs.application)

    class Builder internal constructor(private val key: String) {
        private var defaultValue: Boolean = false

        fun setDefaultValue(defaultValue: Boolean) = apply { this.defaultValue = defaultValue }

        fun build() = BooleanPreference(key, defaultValue)
    }

    companion object {
        fun builder(key: String) = Builder(key)
    }
}
