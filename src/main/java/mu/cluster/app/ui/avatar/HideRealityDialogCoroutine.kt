/*
 * Closes any open bottom sheet by setting the sheet type to None.
 */
package mu.cluster.app.ui.avatar

import kotlinx.coroutines.flow.update

internal fun AvatarViewModel.hideRealityDialog() {
    uiState.update {
        it.copy(
            modalBottomSheetType = AvatarViewModel.ModalBottomSheetType.None,
        )
    }
}
