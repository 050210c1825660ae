/*
 * Click action that hides the calling menu and then asks for confirmation in an alert built from
 * the journal-hidden strings. Only the positive button hands onConfirm on, through
 * PositiveButtonListener; cancel and dismiss do nothing further.
 */
package app.report

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import app.ui.common.DialogCancelListener
import app.ui.common.DismissOnClickListener
import app.ui.common.PositiveButtonListener
import mu.cluster.app.R

class HiddenJournalConfirmAction(
    private val context: Context,
    private val visibleState: MutableState<Boolean>,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The visible state is cleared before the dialog is built, so the menu stays closed
        // whether the user confirms or cancels.
        visibleState.value = false

        val message = context.getString(R.string.feed_journal_hidden_confirm_desc)
        val positiveText = context.getString(R.string.feed_journal_hidden_confirm_button)
        val confirmCallback = onConfirm
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setTitle(null)
        builder.setPositiveButton(positiveText, PositiveButtonListener(confirmCallback))
        builder.setNegativeButton(R.string.cancel_button, DismissOnClickListener())
        builder.setOnCancelListener(DialogCancelListener())
        builder.create().show()
    }
}
