package app.ui.common

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Reports only success; a failed task produces no result here.
 */
class TaskCompleteListener(private val presenter: AuthController) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            presenter.listener.onResult(AuthResult.Success)
        }
    }
}
