/*
 * SystemErrorDialog watches a StateFlow of consumable errors and shows ErrorScaffold, an alert
 * dialog with the error's message and a close button. It shows the dialog only while the current
 * value is unconsumed and the user has not closed it locally. Closing it sets a local flag and
 * then calls onDismiss.
 */
package app.report

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.ui.common.Consumable
import app.ui.common.SystemError
import kotlinx.coroutines.flow.StateFlow
import mu.cluster.app.R

@Composable
fun ErrorScaffold(
    systemError: SystemError,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onClose() },
        confirmButton = {
            TextButton(
                text = AnnotatedString(stringResource(id = R.string.close_button)),
                size = ButtonSize.MEDIUM,
                onClick = remember(onClose) { { _: Int -> onClose() } }
            )
        },
        modifier = modifier,
        dismissButton = null,
        icon = null,
        title = ErrorDialogContent,
        text = { Text(text = stringResource(id = systemError.messageResId)) },
        shape = RoundedCornerShape(4)
    )
}

@Composable
fun SystemErrorDialog(
    systemErrorState: StateFlow<Consumable<SystemError>>,
    onDismiss: () -> Unit = {}
) {
    val state = systemErrorState.collectAsState()
    var dismissed by remember { mutableStateOf(false) }
    // Keyed on the emitted Consumable, so each new error clears dismissed and can open the dialog
    // again after an earlier one was closed.
    val showPopup = remember(state.value) {
        dismissed = false
        derivedStateOf { !state.value.isConsumed() }
    }
    if (showPopup.value && !dismissed) {
        val error = state.value.value

        val onCancel = remember(onDismiss) {
            {
                // The flag hides the dialog on the next composition and stays set until the flow
                // emits a new value.
                dismissed = true
                onDismiss()
            }
        }
        ErrorScaffold(systemError = error, onClose = onCancel)

        // Runs only in compositions where the dialog is shown, marking the current error as
        // consumed once it has been displayed.
        state.value.consume()
    }
}
