// Stands in for prefswrapper's IntegerPreference (com.tiromansev.prefswrapper.typedprefs): one value
// under its key in the default SharedPreferences. Needs TiromansevLibs.init(application) to have run.
package com.tiromansev.prefswrapper.typedprefs

import androidx.preference.PreferenceManager
import com.tiromansev.TiromansevLibs

class IntegerPreference private constructor(private val key: String, private val defaultValue: Int) {

    var value: Int
        get() = preferences().getInt(key, defaultValue)
        set(value) = preferences().edit().putInt(key, value).apply()

    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(TiromansevLibs.application)

    class Builder internal constructor(private val key: String) {
        private var defaultValue: Int = 0

        fun setDefaultValue(defaultValue: Int) = apply { this.defaultValue = defaultValue }

        fun build() = IntegerPreference(key, defaultValue)
    }

    companion object {
        fun builder(key: String) = Builder(key)
    }
}
