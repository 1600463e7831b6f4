/*
 * Wraps Google sign-in and Firebase Authentication. The expected order is signIn, which launches
 * the Google account picker from an Activity, then authWithGoogle with the returned account, which
 * turns its ID token into a Firebase credential. On success, onSuccessSignIn fetches the FCM token
 * and passes it to the callback. Failures at either step are recorded in Crashlytics through
 * onError. All methods share one FirebaseAuth instance, and signOut ends both the Firebase session
 * and the Google client session.
 */
package ixvebex.petsapp.auth

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import ixvebex.petsapp.R

class FirebaseAuthManager @Inject constructor(
    @ApplicationContext val context: Context,
) : IFirebaseAuthManager {

    /**
     * Shared Firebase auth instance; currentUser is read from it on each call, so results follow
     * the latest sign-in state.
     */
    private var mAuth = FirebaseAuth.getInstance()

    private fun getGoogleSignInOptions(): GoogleSignInOptions {
        // Requesting an ID token for the web client ID is what lets authWithGoogle build a
        // Firebase credential from the Google account; signIn and signOutFromGoogleClient build
        // their clients from these same options.
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    private fun signOutFromGoogleClient() {
        val gso = getGoogleSignInOptions()
        val mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
        mGoogleSignInClient.signOut()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////

    override fun getCurrentUser(): FirebaseUser? = mAuth.currentUser

    override fun signOut() {
        mAuth.signOut()
        signOutFromGoogleClient()
    }

    override fun isUserLoggedIn() = mAuth.currentUser != null

    override fun authWithGoogle(acct: GoogleSignInAccount, callback: (token: String) -> Unit) {
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onSuccessSignIn(mAuth.currentUser, callback)
                } else {
                    onError(task.exception)
                }
            }
            .addOnFailureListener {
                onError(it)
            }
    }

    /**
     * The callback receives the FCM registration token, not a Firebase ID token. The user argument
     * is not used. If fetching the token fails, the failure goes to onError and the callback
     * never runs.
     */
    override fun onSuccessSignIn(user: FirebaseUser?, callback: (token: String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            callback(it)
        }.addOnFailureListener {
            onError(it)
        }
    }

    override fun onError(e: Exception?) {
        // Wrapping in a RuntimeException gives every recorded failure the same message, with e as
        // the cause when it is not null.
        FirebaseCrashlytics.getInstance()
            .recordException(RuntimeException("signInWithCredential error :", e))
    }

    override fun signIn(context: Activity) {
        val mGoogleSignInClient = GoogleSignIn.getClient(context, getGoogleSignInOptions())
        val signInIntent = mGoogleSignInClient.signInIntent
        // The picker's result returns to the activity's onActivityResult under REQUEST_SIGN_IN,
        // which is 1000.
        context.startActivityForResult(signInIntent, REQUEST_SIGN_IN)
    }

    companion object{
        const val REQUEST_SIGN_IN : Int = 1000
    }
}
