/*
 * Acts as a plain () -> Unit callback that swaps a Compose dialog for a platform AlertDialog:
 * invoking it clears the shared showDialog flag, then builds a message-only confirmation whose
 * positive button runs onDelete.
 */
package app.report

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import app.ui.common.DialogCancelListener
import app.ui.common.DismissOnClickListener as NegativeButtonListener
import app.ui.common.PositiveButtonListener
import mu.cluster.app.R

/**
 * Shows a delete-confirmation dialog and calls [onDelete]
 * when the user confirms.
 * [showDialog] is closed before showing the platform dialog.
 */
class ConfirmDeleteAction(
    private val context: Context,
    private val showDialog: MutableState<Boolean>,
    private val onDelete: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Cleared first so the Compose dialog leaves composition and the two dialogs are not
        // visible together.
        showDialog.value = false
        val message = context.getString(R.string.feed_journal_delete_confirm)
        val positiveLabel = context.getString(R.string.delete_button)
        val deleteClickListener = onDelete
        // A new dialog is created on every invoke, with no title.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setTitle(null)
            .setPositiveButton(positiveLabel, PositiveButtonListener(deleteClickListener))
            .setNegativeButton(R.string.cancel_button, NegativeButtonListener())
            .setOnCancelListener(DialogCancelListener())
            .create()
            .show()
    }
}
