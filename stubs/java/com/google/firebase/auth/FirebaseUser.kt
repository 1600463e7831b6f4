// Stand-in for Firebase Auth's FirebaseUser (firebase-auth): the signed-in user's profile.
// A Google sign-in here gives no phone number and no photo.
package com.google.firebase.auth

import android.net.Uri

class FirebaseUser internal constructor(val uid: String, val displayName: String?) {
    val phoneNumber: String? = null
    val photoUrl: Uri? = null
}
