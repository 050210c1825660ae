/*
 * Handles a task failure by kind: kind 0 passes the owner and exception to RemoteConfigManager,
 * and any other kind publishes a sign-in result on the owner client's result store.
 */
package auth

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuthWebException
import com.google.firebase.perf.config.RemoteConfigManager
import app.ui.common.FirebaseAuthClient
import app.ui.common.SignInResult

class FailureHandler : OnFailureListener {

    private val owner: Any
    private val kind: Int

    constructor(owner: Any, kind: Int) {
        this.owner = owner
        this.kind = kind
    }

    override fun onFailure(ex: Exception) = when (kind) {
        0 -> RemoteConfigManager.b(owner as RemoteConfigManager, ex)
        else -> {
            // For any kind other than 0, the owner must be a FirebaseAuthClient, or this cast
            // throws ClassCastException.
            val client = owner as FirebaseAuthClient
            val isWebError = ex is FirebaseAuthWebException
            val resultStore = client.resultStore
            // Only a web error with a canceled web context counts as a cancel; every other failure
            // is published as an error.
            if (isWebError && (ex as FirebaseAuthWebException).errorCode == "ERROR_WEB_CONTEXT_CANCELED") {
                resultStore.publishResult(SignInResult.Cancel)
            } else {
                resultStore.publishResult(SignInResult.SignInError(ex))
            }
        }
    }

}
