// Stand-in for the User Messaging Platform's ConsentInformation (user-messaging-platform): no consent
// form is needed, so an update succeeds at once and ads may be requested.
package com.google.android.ump

import android.app.Activity

class ConsentInformation internal constructor() {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) {
        onSuccess.onConsentInfoUpdateSuccess()
    }

    fun canRequestAds() = true
}
