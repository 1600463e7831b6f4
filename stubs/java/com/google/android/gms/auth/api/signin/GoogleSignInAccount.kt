// Stand-in for Google sign-in's GoogleSignInAccount (play-services-auth): the signed-in Google account.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount internal constructor(val idToken: String?, val displayName: String?)
