/*
 * Shared constants: a location permission request code, a phone number pattern, preference keys
 * for the saved location and country, package names of mail and storage apps, and a plain-text
 * MIME type.
 */
package ixvebex.petsapp

object Constants {

    const val MY_PERMISSIONS_REQUEST_LOCATION = 33

    /**
     * Three alternatives, each with an optional +country code: 3-3-4 digits, as in +1 (555)
     * 123-4567; three groups of three, as in 123 456 789; or 3-2-2-2, as in 123 45 67 89.
     */
    const val PHONE_NUMBER_REGEX = "^(\\+\\d{1,3}( )?)?((\\(\\d{3}\\))|\\d{3})[- .]?\\d{3}[- .]?\\d{4}\$|" +
            "^(\\+\\d{1,3}( )?)?(\\d{3}[ ]?){2}\\d{3}\$|" +
            "^(\\+\\d{1,3}( )?)?(\\d{3}[ ]?)(\\d{2}[ ]?){2}\\d{2}\$"

    /**
     * Read by Utils.getUserLocation, where -1 means unset.
     */
    val PREF_LAT = "ixvebex.petsapp.lat"
    val PREF_LNG = "ixvebex.petsapp.lng"
    val PREF_COUNTRY = "ixvebex.petsapp.country"
    val PREF_LAST_POST_TIME_MILLIS = "last_post_time_millis"

    const val GMAIL_PACKAGE = "com.google.android.gm"
    const val ANDROID_EMAIL_PACKAGE = "com.android.email"
    const val INBOX_PACKAGE = "com.google.android.apps.inbox"
    const val OUTLOOK_EMAIL_PACKAGE = "com.microsoft.office.outlook"
    const val SAMSUNG_EMAIL_PACKAGE = "com.samsung.android.email.provider"
    const val YAHOO_EMAIL_PACKAGE = "com.yahoo.mobile.client.android.mail"
    const val ALL_EMAILS_EMAIL_PACKAGE = "com.mail.emails"
    const val YANDEX_EMAIL_PACKAGE = "ru.yandex.mail"
    const val MAILRU_EMAIL_PACKAGE = "ru.mail.mailapp"
    const val MAILWISE_EMAIL_PACKAGE = "com.syntomo.email"
    const val AQUA_EMAIL_PACKAGE = "org.kman.AquaMail"
    const val EASILY_EMAIL_PACKAGE = "com.easilydo.mail"
    const val CLOUDMAGIC_EMAIL_PACKAGE = "com.cloudmagic.mail"
    const val APPPLE_EMAIL_PACKAGE = "com.appple.app.email"
    const val BLUEMAIL_EMAIL_PACKAGE = "me.bluemail.mail"

    val GDRIVE_PACKAGE = "com.google.android.apps.docs"
    val DROPBOX_PACKAGE = "com.dropbox.android"

    const val TEXT_MIME = "text/plain"
}
