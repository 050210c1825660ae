package mu.cluster.app.ui.eventdetail

import kotlinx.coroutines.flow.update
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.EntryAction

class CreatePortalContinuation(
    val viewModel: EventDetailViewModel,
    ) {
    suspend fun invokeSuspend(
        ) {
        // The arguments are built before the modal is cleared, reading the event id while the
        // detail is still in state; a missing detail gives an empty id.
        val args = 
            UnityActivityArgs.WrsPortalCreation(
                userId = viewModel.accountRepository.getAccount().userId,
                profileId = viewModel.accountRepository.getEntryToken(),
                isDisplayToEveryone = !viewModel.pictureInPictureStateRepository.isPipModeActivated(),
                eventId = viewModel.viewModelState.value.eventDetail?.eventId ?: ""
            )

        // The entry modal is closed before navigation so it is not still showing on return.
        viewModel.viewModelState.update {
            it.copy(
                entryModalContentType = EntryAction.NoEntry
            )
        }

        viewModel.navigate(
            EventDetailViewModel.NavigationEvent.WrsPortalCreation(
                wrsPortalParams = args,
            )
        )
    }
}
