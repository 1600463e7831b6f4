// Stand-in for Firebase Auth's AuthCredential (firebase-auth): the Google ID token to sign in with.
package com.google.firebase.auth

class AuthCredential internal constructor(internal val idToken: String?)
