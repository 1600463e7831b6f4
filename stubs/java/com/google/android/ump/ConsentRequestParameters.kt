// Stand-in for the User Messaging Platform's ConsentRequestParameters (user-messaging-platform): the
// consent request; the stand-in needs none of it.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    class Builder {
        fun setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent: Boolean) = this

        fun build() = ConsentRequestParameters()
    }
}
