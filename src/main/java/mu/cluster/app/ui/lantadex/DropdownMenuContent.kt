/*
 * Renders a dropdown with one report item. Clicking it closes the menu through state, then calls
 * onDismiss.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.lantadex.ComposableSingletons

@Composable
internal fun ColumnScope.DropdownMenuContent(
    onDismiss: () -> Unit,
    state: MutableState<Boolean>,
) {
    // The lambda is rebuilt only when onDismiss changes. It clears state before calling onDismiss.
    val onDismissAction = remember(onDismiss) {
        {
            state.value = false
            onDismiss()
        }
    }

    DropdownMenuItem(
        text = ComposableSingletons.reportButtonLambda,
        onClick = onDismissAction,
    )
}
