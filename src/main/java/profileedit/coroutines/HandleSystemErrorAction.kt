/*
 * Shows a dialog on a ProfileEditActivity for each Throwable emitted by the view model's events
 * flow. invoke runs the collection inside repeatOnLifecycle, so errors are collected only while
 * the activity is at least STARTED. HandleSystemErrorCollector feeds each error to
 * SystemErrorEmitter, which picks the dialog by error type.
 */
package profileedit.coroutines

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.ui.profileedit.ProfileEditActivity
import app.error.ClientException
import app.ui.common.CancelCallbackListener2 as DismissCancelListener
import app.ui.common.DismissClickListener
import app.ui.common.NoOpCallback

/**
 * Action to handle system errors with a dialog.
 */
class HandleSystemErrorAction(
    private val activity: ProfileEditActivity
) {
    /**
     * Invokes the action.
     */
    suspend operator fun invoke() {
        // repeatOnLifecycle does not return until the lifecycle is destroyed, so invoke must run
        // in its own coroutine tied to the activity.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The block is cancelled when the activity drops below STARTED and runs again on each
            // return, building a fresh collector.
            HandleSystemErrorCollector(activity)()
        }
    }

    /**
     * Collector for system errors.
     */
    class HandleSystemErrorCollector(
        private val activity: ProfileEditActivity
    ) {
        /**
         * Invokes the system error collection.
         */
        suspend operator fun invoke() {
            // Errors are handled one at a time, and emit returns right after show(), so the next
            // error can open another dialog while one is still visible.
            activity.viewModel.events.collect(SystemErrorEmitter(activity))
        }

        /**
         * Emitter for system errors.
         */
        class SystemErrorEmitter(
            private val activity: ProfileEditActivity
        ) : FlowCollector<Throwable> {
            /**
             * Emits the system error to display a dialog.
             */
            override suspend fun emit(error: Throwable) {
                // A ClientException always gets the same fixed message, whatever it carries; any
                // other Throwable goes to errorUtil with a no-op callback.
                when (error) {
                    is ClientException -> {
                        val errMsg = activity.resources.getString(R.string.inventory_error_too_large_desc_1)
                        // One empty action is given to both the OK listener and the cancel
                        // listener, so closing the dialog either way triggers nothing more.
                        val action: () -> Unit = {}
                        val alertBuilder = AlertDialog.Builder(activity)
                        alertBuilder.setMessage(errMsg)
                        alertBuilder.setPositiveButton(
                            activity.resources.getString(R.string.ok_button),
                            DismissClickListener(action)
                        )
                        alertBuilder.setOnCancelListener(
                            DismissCancelListener(action)
                        )
                        alertBuilder.create().show()
                    }

                    else -> activity.errorUtil.showErrorDialog(activity, error, NoOpCallback)
                }
            }
        }

    }
}
