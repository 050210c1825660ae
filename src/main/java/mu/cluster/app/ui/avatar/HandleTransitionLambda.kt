/*
 * Turns each navigation Destination emitted by the avatar view model into an Android action:
 * opening a URL in a custom tab, restarting or finishing the activity, showing an account-link
 * dialog, or copying text to the clipboard. handleTransition starts collecting each time the
 * activity reaches STARTED and cancels the collection when it drops below, building a new
 * collector bound to the activity on each start.
 */
package mu.cluster.app.ui.avatar

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import deeplink.DeeplinkHandler
import app.ui.common.DialogCancelListener
import app.ui.common.DismissOnClickListener
import app.ui.common.ContextClickListener as PositiveDismissListener
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import app.window.restartOrFinish

object HandleTransitionLambda {

    suspend fun handleTransition(activity: AvatarActivity) {
        // repeatOnLifecycle suspends until the activity is destroyed, so anything after this call
        // in the caller's coroutine runs only then.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectTransitionLambda.collect(activity) }
    }

    object CollectTransitionLambda {
        suspend fun collect(activity: AvatarActivity) {
            // Runs until the lifecycle cancels it; while the activity is below STARTED nothing
            // here collects from navigation.
            activity.viewModel.navigation.collect(TransitionEventCollector(activity))
        }

        class TransitionEventCollector(private val activity: AvatarActivity) :
            FlowCollector<AvatarViewModel.Destination> {
            override suspend fun emit(value: AvatarViewModel.Destination) {
                // Called once per emitted destination in order; show() returns without waiting for
                // the dialog, so the next destination can be handled while it is open.
                when (value) {
                    is AvatarViewModel.Destination.Deeplink -> DeeplinkHandler.CustomTabsOpener.openUrlInCustomTab(
                        activity,
                        value.url
                    )

                    is AvatarViewModel.Destination.Finish -> activity.restartOrFinish()
                    is AvatarViewModel.Destination.RequiredAccountLinkDialog -> AlertDialog.Builder(
                        activity
                    )
                        .setTitle(activity.getString(R.string.need_login_dialog_title))
                        .setMessage(activity.getString(R.string.need_login_dialog_message))
                        .setPositiveButton(
                            activity.getString(R.string.account_link_required_error_dialog_ok_button),
                            PositiveDismissListener(
                                activity
                            )
                        )
                        .setNegativeButton(
                            activity.getString(R.string.cancel_button),
                            DismissOnClickListener()
                        )
                        .setOnCancelListener(DialogCancelListener())
                        .create()
                        .show()

                    is AvatarViewModel.Destination.Copy -> {
                        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                            // The clip carries the plain text of the destination under the label
                            // "token".
                            val clip = ClipData.newPlainText("token", value.text)
                            it.setPrimaryClip(clip)
                            // Logged once for each copy, after the clip has been set.
                            Analytics.logEvent(AnalyticsEvent.REALITY_TOKEN_COPY)
                            Toast.makeText(activity, "copied!", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}
