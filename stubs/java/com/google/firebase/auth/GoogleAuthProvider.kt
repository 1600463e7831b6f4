// Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth): makes a credential from a Google ID token.
package com.google.firebase.auth

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}
