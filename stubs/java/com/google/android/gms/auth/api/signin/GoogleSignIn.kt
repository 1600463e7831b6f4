// Stand-in for Google sign-in's GoogleSignIn (play-services-auth): the sign-in host is Play services,
// which answers GoogleSignInClient.signInIntent (action ACTION_SIGN_IN) with a result Intent that
// reaches onActivityResult. getSignedInAccountFromIntent reads these String extras of that Intent:
//   "idToken"     - the Google ID token (required; missing, or a null Intent, fails with ApiException)
//   "displayName" - the account's display name (optional)
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    const val EXTRA_ID_TOKEN = "idToken"
    const val EXTRA_DISPLAY_NAME = "displayName"

    // Google sign-in's status code for a sign-in the user cancelled.
    private const val SIGN_IN_CANCELLED = 12501

    private var lastAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient()

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val idToken = data?.getStringExtra(EXTRA_ID_TOKEN)
            ?: return Tasks.forException(ApiException(SIGN_IN_CANCELLED))
        val account = GoogleSignInAccount(idToken, data.getStringExtra(EXTRA_DISPLAY_NAME))
        lastAccount = account
        return Tasks.forResult(account)
    }

    // The account that signed in with this ID token, for the Firebase Auth stand-in.
    internal fun accountFor(idToken: String) = lastAccount?.takeIf { it.idToken == idToken }

    internal fun signOut() {
        lastAccount = null
    }
}
