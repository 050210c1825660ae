/*
 * Starts state observation for an owned home craft; otherwise shows the home-craft invitation
 * sheet.
 */
package mu.cluster.app.ui.worldcraftdetail

import kotlinx.coroutines.flow.update

internal fun JaltaVexDetailViewModel.entryHomeCraft() {
    val detail = uiState.value.detail ?: return
    if (detail.isOwned) {
        observeState()
    } else {
        uiState.update {
            it.copy(
                modalBottomSheetType = ModalType.HomeCraftInvitation,
            )
        }
    }
}
