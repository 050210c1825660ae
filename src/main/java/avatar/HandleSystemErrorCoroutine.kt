/*
 * Collects the view model's effects while the activity is started and shows an error dialog for
 * each effect. A NotFoundException gets its own dialog, and both its OK button and a cancel end in
 * restartOrFinish. Every other effect goes to errorUtil with a callback that does nothing.
 */
package avatar

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.error.NotFoundException
import app.ui.common.DismissClickListener
import app.ui.common.NoOpCallback
import app.window.restartOrFinish
import mu.cluster.app.R
import mu.cluster.app.ui.avatar.AvatarActivity

internal suspend fun AvatarActivity.handleSystemError() {
    // Collection runs only while the activity is at least STARTED. It is cancelled on stop and
    // starts again on the next start, and this call suspends until the lifecycle is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Effects are handled one at a time, in the order they are emitted.
        viewModel.effects.collect { effect ->
            when (effect) {
                is NotFoundException -> AlertDialog.Builder(this@handleSystemError)
                    .setMessage(getString(R.string.world_not_found_error))
                    .setPositiveButton(
                        getString(R.string.ok_button),
                        DismissClickListener(AvatarActivityAction(this@handleSystemError))
                    )
                    .setOnCancelListener { restartOrFinish() }
                    .show()
                else -> errorUtil.showErrorDialog(this@handleSystemError, effect, NoOpCallback)
            }
        }
    }
}
