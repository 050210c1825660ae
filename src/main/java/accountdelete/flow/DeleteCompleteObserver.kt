/*
 * Reacts to the view model's deletion-complete signal while the activity is at least STARTED: it
 * logs a logout event, clears the Firebase user ID and shows a completion dialog. Collection
 * restarts each time the activity returns to STARTED and is cancelled when it falls below that
 * state.
 */
package accountdelete.flow

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.ui.common.DialogClickListener2
import app.ui.common.CancelCallbackListener as PositionStrategy
import mu.cluster.app.R
import mu.cluster.app.ui.accountdelete.AccountDeleteActivity
import mu.cluster.app.ui.signin.SignInActivity

class DeleteCompleteObserver(private val activity: AccountDeleteActivity) {
    /**
     * Suspends until the activity is destroyed, so launch it in its own coroutine.
     */
    suspend fun observe() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.deleteCompleteSignal.collect {
                Analytics.logEvent(AnalyticsEvent.LOGOUT)
                // Null detaches later Firebase events from the deleted user.
                Firebase.analytics.setUserId(null)
                val title = activity.getString(R.string.delete_account_complete_dialog_title)
                val message = activity.getString(R.string.delete_account_complete_dialog_message)
                val okLabel = activity.getString(R.string.ok_button)
                // Both confirming and cancelling the dialog lead back to sign-in
                val onClose = { SignInActivity.start(activity) }
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(message)
                builder.setTitle(title)
                builder.setPositiveButton(okLabel, DialogClickListener2(onClose))
                builder.setOnCancelListener(PositionStrategy(onClose))
                // A new dialog is built and shown for every signal received.
                builder.create().show()
            }
        }
    }
}
