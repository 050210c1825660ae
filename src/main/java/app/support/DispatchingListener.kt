/*
 * Implements several callback interfaces on one object, and each method casts the stored target to
 * the type it needs; variant only matters in onActivityResult, and a target of the wrong type
 * fails with ClassCastException when the method runs.
 */
package app.support

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.common.FirebaseAuthClient
import app.ui.common.SignInResult
import app.worldedit.ui.WorldEditResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.CountDownLatch
import mu.cluster.app.R
import mu.cluster.app.ui.myworld.MyWorldActivity

class DispatchingListener(
    private val target: Any,
    private val variant: Int
) : r.a_2, ActivityResultCallback<Any?>, Continuation<Any?, Any?>, OnCanceledListener {
    override fun apply(p0: Any?): Any? {
        val rr = p0 as m5.b_2
        rr.p(target as String)

        return null
    }

    override fun onActivityResult(result: Any?) {
        when(variant) {
            // Variant 1 forwards the result to target, treated as a function of ActivityResult.
            1 -> (target as Function1<ActivityResult, Unit>).invoke(result as ActivityResult)
            else -> {
                // Any other variant treats target as MyWorldActivity and shows the save-success
                // message only for WorldEditResult.Edited.
                val activity = target as MyWorldActivity

                if (result is WorldEditResult.Edited) {
                    Snackbar.h(
                        activity.window.findViewById<View>(android.R.id.content),
                        activity.getString(R.string.success_save_message)
                    ).i()
                }
                return
            }
        }
        return
    }

    /**
     * Delivers a cancel result when the task is cancelled
     */
    override fun onCanceled() {
        (target as FirebaseAuthClient).callback.onResult(SignInResult.Cancel);
    }

    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()

        return null
    }
}
