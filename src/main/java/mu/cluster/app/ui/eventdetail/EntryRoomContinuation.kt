/*
 * Turns the pending entry dialog parameters into room entry arguments, clears those parameters and
 * the bottom sheet, then navigates to the room. Missing view model args raise NotFoundException on
 * the exception stream, while missing dialog parameters end the call quietly.
 */
package mu.cluster.app.ui.eventdetail

import app.error.NotFoundException
import kotlinx.coroutines.flow.update
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.EntryAction

class EntryRoomContinuation(
    val viewModel: EventDetailViewModel,
    val roomId: String,
    ) {
    suspend fun invokeSuspend(
        ) {
        val adjustApiClient = viewModel.args
        if (adjustApiClient == null) {
            viewModel.exceptionEvents.emit(NotFoundException())
            return
        }

        // Because the update below sets this to null, a second call after a successful entry
        // returns here without navigating.
        val params = viewModel.viewModelState.value.entryDialogParam ?: return

        val args =
            UnityActivityArgs.RoomEntry(
                userId = viewModel.accountRepository.getAccount().userId,
                customToken = viewModel.accountRepository.getEntryToken(),
                shouldClearTask = !viewModel.pictureInPictureStateRepository.isPipModeActivated(),
                wrsId = params.wrsId,
                avatarId = params.avatars.firstOrNull { it.selected }?.avatarId.orEmpty(),
                roomId = roomId,
                adjustEventToken = params.adjustEventToken,
                roomEntryOriginPoint = adjustApiClient.roomEntryOriginPoint
            )

        viewModel.viewModelState.update {
            it.copy(
                entryDialogParam = null,
                modalBottomSheetType = EntryAction.NoEntry
            )
        }

        viewModel.navigate(
            EventDetailViewModel.Destination.RoomEntry(
                args = args,
            )
        )
    }
}
