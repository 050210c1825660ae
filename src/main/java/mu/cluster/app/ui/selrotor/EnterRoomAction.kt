/*
 * Navigates to the LantaDex destination for the shown detail's wrsId, and returns silently when no
 * detail is loaded.
 */
package mu.cluster.app.ui.selrotor

import mu.cluster.app.ui.selrotor.SelroTorViewModel.Destination

internal class EnterRoomAction(val viewModel: SelroTorViewModel) {
  suspend fun run() {
    val targetId = viewModel.uiState.value.selroTorDetail?.wrsId ?: return
    viewModel.navigate(Destination.LantaDex(targetId))
  }
}
