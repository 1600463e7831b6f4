// Stand-in for Firebase Auth's AuthResult (firebase-auth): the result of a successful sign-in.
package com.google.firebase.auth

class AuthResult internal constructor()
