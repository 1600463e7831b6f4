// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth): signs in from a Google credential, in memory.
// The user's uid is the Google ID token itself; the display name comes from the Google account
// that GoogleSignIn last read with that token, when there is one.
package com.google.firebase.auth

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val idToken = credential.idToken
            ?: return Tasks.forException(IllegalArgumentException("The credential has no ID token"))
        currentUser = FirebaseUser(idToken, GoogleSignIn.accountFor(idToken)?.displayName)
        return Tasks.forResult(AuthResult())
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
