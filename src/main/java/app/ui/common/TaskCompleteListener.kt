/*
 * Publishes Success to the auth controller's result store when a task completes successfully; an
 * unsuccessful completion publishes nothing here.
 */
package app.ui.common

import app.ui.common.FirebaseAuthClient as AuthController
import app.ui.common.SignInResult as AuthResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskCompleteListener(private val presenter: AuthController) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            presenter.resultStore.publishResult(AuthResult.Success)
        }
    }
}
