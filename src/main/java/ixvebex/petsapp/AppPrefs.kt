/*
 * Builds typed preference wrappers for the welcome-dialog flag, two integer filters and the user
 * profile string, each under its own key with a default returned when nothing is stored.
 */
package ixvebex.petsapp

import com.tiromansev.prefswrapper.typedprefs.BooleanPreference
import com.tiromansev.prefswrapper.typedprefs.IntegerPreference
import com.tiromansev.prefswrapper.typedprefs.StringPreference

object AppPrefs {
    private val SHOW_WELCOME_DIALOG = "preference_show_welcome_dialog"
    private val PETS_TYPE_FILTER = "preference_pets_type_filter"
    private val DATE_RANGE_FILTER = "preference_date_range_filter"
    private val USER_PROFILE = "preference_user_profile"

    fun showWelcomeDialog(): BooleanPreference {
        return BooleanPreference.builder(SHOW_WELCOME_DIALOG).setDefaultValue(true).build()
    }

    fun petsTypeFilter(): IntegerPreference {
        // Zero is the filter value used before any is saved.
        return IntegerPreference.builder(PETS_TYPE_FILTER).setDefaultValue(0).build()
    }

    fun dateRangeFilter(): IntegerPreference {
        return IntegerPreference.builder(DATE_RANGE_FILTER).setDefaultValue(0).build()
    }

    fun userProfile(): StringPreference {
        // Defaults to null, so readers must handle a missing profile.
        return StringPreference.builder(USER_PROFILE).setDefaultValue(null).build()
    }
}
