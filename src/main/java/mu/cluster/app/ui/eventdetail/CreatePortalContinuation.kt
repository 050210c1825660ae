/*
 * Builds portal creation arguments from the account, the picture-in-picture state and the loaded
 * event, closes the entry bottom sheet in view model state, then navigates to portal creation.
 */
package mu.cluster.app.ui.eventdetail

import kotlinx.coroutines.flow.update
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.EntryAction

class CreatePortalContinuation(
    val viewModel: EventDetailViewModel,
    ) {
    suspend fun invokeSuspend(
        ) {
        // The repository calls suspend before any state change, so if one throws, the sheet stays
        // open and no navigation happens; with no loaded detail the portal id is empty.
        val args = 
            UnityActivityArgs.WrsPortalCreation(
                userId = viewModel.accountRepository.getAccount().userId,
                customToken = viewModel.accountRepository.getEntryToken(),
                shouldClearTask = !viewModel.pictureInPictureStateRepository.isPipModeActivated(),
                portalWrsId = viewModel.viewModelState.value.eventDetail?.eventId ?: ""
            )

        viewModel.viewModelState.update {
            it.copy(
                modalBottomSheetType = EntryAction.NoEntry
            )
        }

        viewModel.navigate(
            EventDetailViewModel.Destination.WrsPortalCreation(
                args = args,
            )
        )
    }
}
