/*
 * Authentication contract implemented by FirebaseAuthManager; the callbacks of authWithGoogle and
 * onSuccessSignIn receive a token string, and onError accepts null when no exception exists.
 */
package ixvebex.petsapp.auth

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseUser

interface IFirebaseAuthManager {
    fun getCurrentUser(): FirebaseUser?
    fun signOut()
    fun isUserLoggedIn(): Boolean
    fun authWithGoogle(acct: GoogleSignInAccount, callback: (token: String) -> Unit)
    fun onSuccessSignIn(user: FirebaseUser?, callback: (token: String) -> Unit)
    fun onError(e: Exception?)
    fun signIn(context: Activity)
}
