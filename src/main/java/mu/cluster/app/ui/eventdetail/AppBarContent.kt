/*
 * Draws the event detail app bar actions only while the state is ContentReady: a button calling
 * onBack, a button that flips a shared menu flag, and a dropdown whose expansion follows that
 * flag. The toggle, clear and dismiss actions all write that same MutableState.
 */
package mu.cluster.app.ui.eventdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.DropdownMenu as ClusterDropdownMenu
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.UiState

class AppBarContent(
    val state: UiState,
    val onBack: () -> Unit,
    val flag: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    )
{
    @Composable
    operator fun invoke(
        scope: RowScope,
        ) {
        val shouldShowItem = when (state) {
            is UiState.ContentReady -> true
            else -> false
        }

        if (shouldShowItem) {
            IconButton(
                onClick = onBack,
                content = EventDetailComposables.shareIconContent,
            )

            IconButton(
                onClick = remember { ToggleFlagAction(flag) },
                content = EventDetailComposables.moreIconContent,
            )

            ClusterDropdownMenu(
                expanded = flag.value,
                onDismissRequest = remember { ClearFlagAction(flag) },
                content = { DropdownMenuContent(
                    flag,
                    onDismiss,
                )(this) },
            )
        }
    }
}
