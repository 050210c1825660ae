package app.ui.common

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SignInCompleteListener(private val owner: FirebaseAuthClient): OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        // Failed or cancelled tasks publish nothing from this listener.
        if (task.isSuccessful) {
            owner.resultStore.publishResult(SignInResult.Success)
        }
    }
}
