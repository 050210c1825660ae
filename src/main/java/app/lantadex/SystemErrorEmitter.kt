/*
 * Turns each Throwable from the activity's flow into a dialog. Three known space errors each show
 * a fixed message, and closing that dialog finishes the activity. Any other error goes to the
 * activity's errorUtil instead.
 */
package app.lantadex

import androidx.appcompat.app.AlertDialog
import app.error.NotFoundException
import app.ui.common.DismissClickListener
import app.ui.common.NoOpCallback
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.error.SpaceAlreadyEndedException
import mu.cluster.app.error.SpaceNotFoundException
import mu.cluster.app.ui.lantadex.LantaDexActivity

class SystemErrorEmitter(private val activity: LantaDexActivity) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        val e = value
        // The branches are tested top to bottom, so a value that matches more than one type takes
        // the first matching branch. Anything unmatched falls to errorUtil with NoOpCallback, and
        // the activity is not finished here.
        when (e) {
            is NotFoundException -> {
                val message = activity.getString(R.string.world_not_found_error)
                // onClose is given to the OK button's listener and also run by the dismiss
                // listener. Because the dismiss listener fires on any dismissal, every way of
                // closing this dialog reaches activity.finish().
                val onClose = { activity.finish() }
                AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(
                        activity.getString(R.string.ok_button),
                        DismissClickListener(onClose),
                    )
                    .setOnDismissListener { onClose() }
                    .show()
            }

            is SpaceAlreadyEndedException -> {
                // This branch has the same dialog and finish behaviour as above, with only the
                // message resource changed.
                val message = activity.getString(R.string.dialog_space_error_ended)
                val onClose = { activity.finish() }
                AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(
                        activity.getString(R.string.ok_button),
                        DismissClickListener(onClose),
                    )
                    .setOnDismissListener { onClose() }
                    .show()
            }

            is SpaceNotFoundException -> {
                // This branch also matches the dialog above except for its message. An error that
                // is also a NotFoundException would already have been caught by the first branch.
                val message = activity.getString(R.string.dialog_space_error_not_found)
                val onClose = { activity.finish() }
                AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(
                        activity.getString(R.string.ok_button),
                        DismissClickListener(onClose),
                    )
                    .setOnDismissListener { onClose() }
                    .show()
            }

            else -> activity.errorUtil.showErrorDialog(activity, e, NoOpCallback)
        }
    }
}
