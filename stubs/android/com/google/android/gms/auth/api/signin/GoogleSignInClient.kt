// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth, which
// no registry the build reaches serves): the intent that opens the Google account chooser, and
// signOut. The chooser is whichever activity of the app's package answers ACTION_SIGN_IN; it gets
// the options under EXTRA_OPTIONS and answers as GoogleSignIn.getSignedInAccountFromIntent reads
// (the account under GoogleSignIn.EXTRA_ACCOUNT, or a failure Status under EXTRA_STATUS).
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(
    private val context: Context,
    val options: GoogleSignInOptions,
) {
    /** Starts the account chooser; launch it for a result. */
    val signInIntent: Intent
        get() = Intent(ACTION_SIGN_IN)
            .setPackage(context.packageName)
            .putExtra(EXTRA_OPTIONS, options)

    /** Nothing is kept between sign-ins, so signing out has nothing to clear. */
    fun signOut(): Task<Void?> = Tasks.forResult(null)

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
        const val EXTRA_OPTIONS = "config"
    }
}
