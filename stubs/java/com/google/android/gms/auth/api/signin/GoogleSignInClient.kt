// Stand-in for Google sign-in's GoogleSignInClient (play-services-auth): the Intent that asks the host to sign in, and sign-out.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor() {
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN)

    fun signOut(): Task<Void> {
        GoogleSignIn.signOut()
        return Tasks.forResult(null)
    }
}
