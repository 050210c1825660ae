// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth):
// getSignedInAccountFromIntent, as app/ui/common/GoogleSignInResultHandler.kt calls it, and
// getClient (GoogleSignInClient.kt).
// GoogleSignInAccount, Status and ApiException are the real classes of play-services-base and
// -basement. The sign-in's result intent carries the chosen account under EXTRA_ACCOUNT, or a
// failure Status under EXTRA_STATUS.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    const val EXTRA_ACCOUNT = "googleSignInAccount"
    const val EXTRA_STATUS = "googleSignInStatus"

    /** The client that opens the account chooser with [options]. */
    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(context, options)

    /**
     * The account the sign-in returned; otherwise a failed task with ApiException of the result's
     * status (no result data at all reads as an internal error).
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        if (data == null) {
            return Tasks.forException(ApiException(Status(CommonStatusCodes.INTERNAL_ERROR)))
        }
        val account = data.getParcelableExtra<GoogleSignInAccount>(EXTRA_ACCOUNT)
        if (account != null) return Tasks.forResult(account)
        val status = data.getParcelableExtra<Status>(EXTRA_STATUS) ?: Status(CommonStatusCodes.INTERNAL_ERROR)
        return Tasks.forException(ApiException(status))
    }
}
