// Stands in for prefswrapper's StringPreference (com.tiromansev.prefswrapper.typedprefs): one value
// under its key in the default SharedPreferences. Needs TiromansevLibs.init(application) to have run.
package com.tiromansev.prefswrapper.typedprefs

import androidx.preference.PreferenceManager
import com.tiromansev.TiromansevLibs

class StringPreference private constructor(private val key: String, private val defaultValue: String?) {

    var value: String?
        get() = preferences().getString(key, defaultValue)
        set(value) = preferences().edit().putString(key, value).apply()

    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(TiromansevLibs.application)

    class Builder internal constructor(private val key: String) {
        private var defaultValue: String? = null

        fun setDefaultValue(defaultValue: String?) = apply { this.defaultValue = defaultValue }

        fun build() = StringPreference(key, defaultValue)
    }

    companion object {
        fun builder(key: String) = Builder(key)
    }
}
