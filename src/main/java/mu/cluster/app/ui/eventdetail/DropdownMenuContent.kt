/*
 * Supplies the dropdown's single report item, whose click closes the shared menu flag and then
 * calls onDismiss.
 */
package mu.cluster.app.ui.eventdetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class DropdownMenuContent(
    val flag: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    )
{
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        ) {
        DropdownMenuItem(
            text = EventDetailComposables.reportButtonContent,
            onClick = remember(onDismiss) {
                DismissAction(
                    flag,
                    onDismiss,
                )
            },
        )
    }
}
