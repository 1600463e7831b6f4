// Stand-in for the User Messaging Platform's FormError (user-messaging-platform): why a consent step failed.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
