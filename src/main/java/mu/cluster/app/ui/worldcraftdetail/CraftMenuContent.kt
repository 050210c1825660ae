/*
 * Builds the overflow menu entries. A report entry is always shown; a delete entry is shown only
 * for owned crafts whose use type is not HOME. Each entry closes the menu through the shared
 * visibility state before it runs its callback.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ui.jaltavex.JaltaVexComposables
import mu.cluster.api.models.CraftDetailResponse.CraftUseType
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ContentIsReady

internal class CraftMenuContent(
    private val onDismissMenu: () -> Unit,
    private val state: JaltaVexDetailState2,
    private val onDeleteAction: () -> Unit,
    private val menuVisible: MutableState<Boolean>,
) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            DropdownMenuItem(
                text = JaltaVexComposables.reportButtonText,
                onClick = HideThenConfirmAction(menuVisible, onDismissMenu),
            )

            // This cast throws for any state other than ContentIsReady, and by then the report
            // entry has already been emitted.
            val detail = (state as ContentIsReady).detail
            // These returns leave invoke itself, because with is inline, so the delete entry is
            // skipped.
            if (!detail.isOwned) return
            if (detail.craftUseType == CraftUseType.HOME) return

            DropdownMenuItem(
                text = JaltaVexComposables.deleteButtonText,
                onClick = HideThenDismissAction(menuVisible, onDeleteAction),
            )
        }
    }
}
