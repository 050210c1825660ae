/*
 * Publishes Success to the owner's result store when a Firebase sign-in task completes
 * successfully; an unsuccessful completion publishes nothing from here.
 */
package app.ui.common

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

class SignInCompleteListener(private val owner: FirebaseAuthClient): OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            owner.resultStore.publishResult(SignInResult.Success)
        }
    }
}
