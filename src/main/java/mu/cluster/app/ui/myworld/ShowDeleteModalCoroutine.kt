/*
 * Opens the delete-world bottom sheet by storing the given world's id, name, thumbnail and stats
 * summary as the dialog state.
 */
package mu.cluster.app.ui.myworld

import app.myworld.MyWorldDeleteDialogParam
import app.ui.common.PlayStats
import kotlinx.coroutines.flow.update

internal fun MyWorldViewModel.showDeleteModal(
    worldId: String,
    worldName: String,
    thumbnailUrl: String,
    worldStatsSummary: PlayStats.Summary
) {
    // Other fields such as isRefreshing are kept, and any earlier dialog is replaced.
    uiState.update {
        it.copy(
            modalBottomSheetType = WorldDialogState.DeleteWorld(
                MyWorldDeleteDialogParam(
                    wrsId = worldId,
                    name = worldName,
                    thumbnailUrl = thumbnailUrl,
                    worldStatsSummary = worldStatsSummary
                )
            )
        )
    }
}
