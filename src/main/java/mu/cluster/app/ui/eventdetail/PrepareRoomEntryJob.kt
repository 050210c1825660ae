/*
 * Builds the entry dialog for an event once room entry is requested. It reads the current view
 * model state, fetches usable avatars for the event, converts them to AvatarInfo and asks the
 * dispatcher for dialog parameters. The load state is set back to Init on both the success and
 * error paths, and the dialog is then published with a compare-and-set retry loop so a concurrent
 * state change is not overwritten.
 */
package mu.cluster.app.ui.eventdetail

import app.ui.common.AvatarInfo
import app.ui.common.EntryButtonType
import mu.cluster.app.R
import mu.cluster.app.model.Result
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.LoadState

internal class PrepareRoomEntryJob(private val viewModel: EventDetailViewModel) {
    suspend fun run() {
        val currentState = viewModel.viewModelState.value
        val eventDetail = currentState.eventDetail
        // Without a modal content type, the job returns before any fetch and leaves the load state
        // as it is.
        val entryModalContentType = currentState.entryModalContentType ?: return
        val eventId = eventDetail?.eventId ?: ""
        // Only room details carry a room id; for other args an empty id goes to the dispatcher.
        val roomId = (viewModel.args as? EntryDetail.RoomDetail)?.roomId ?: ""
        val avatarFetcher = viewModel.apiClient.getUsableAvatars(eventId)
        // Resetting to Init before rethrowing lets the UI leave Loading even when the caller's
        // exception handler takes over.
        if (avatarFetcher is Result.Error) {
            viewModel.mutableLoadStates.emit(LoadState.Init)
            throw avatarFetcher.exception
        }
        // A result that is neither Success nor Error leaves the load state and dialog unchanged.
        if (avatarFetcher is Result.Success) {
            val venueSize = eventDetail?.venueSize ?: 0
            val adjustEventToken = eventDetail?.adjustEventToken ?: ""
            val avatars =
                avatarFetcher.data.avatars.map {
                    // The current avatar starts out selected, so the dialog opens with it
                    // preselected.
                    AvatarInfo(
                        avatarId = it.avatarId,
                        avatarName = it.avatarName ?: "",
                        thumbnailUrl = it.avatarThumbnailUrl,
                        isCurrentAvatar = it.isCurrentAvatar,
                        invalid = it.invalid,
                        selected = it.isCurrentAvatar,
                    )
                }
            val entryDialogParam = viewModel.dispatcher.createEntryDialogParam(
                eventId = eventId,
                roomId = roomId,
                hostingEventAvatarList = avatars,
                adjustEventToken = adjustEventToken,
                venueSize = venueSize,
            )
            viewModel.mutableLoadStates.emit(LoadState.Init)
            // retry until the state update is applied atomically
            while (true) {
                // The picture-in-picture flags are read again on each attempt, so a retry uses
                // fresh values along with the newer state.
                val prev = viewModel.viewModelState.value
                val isPipModeActivated =
                    viewModel.pictureInPictureStateRepository.isPipModeActivated()
                val canCreatePortal = viewModel.pictureInPictureStateRepository.canPutPortal()
                val newState = prev.copy(
                    modalBottomSheetType = EventDetailViewModel.EntryAction.EntryDialog(
                        entryDialogParam = entryDialogParam,
                        entryModalContentType = entryModalContentType,
                        entryButtonType = EntryButtonType(
                            entryButtonTextResourceId = R.string.enter_join_event_button,
                            portalCreation = EntryButtonType.Factory.portalCreationFor(
                                canShowButton = isPipModeActivated,
                                isAuthorized = canCreatePortal,
                            ),
                        ),
                    ),
                    entryDialogParam = entryDialogParam,
                )
                // Fails if the state changed after prev was read; the loop then copies the newer
                // state, keeping that other change.
                if (viewModel.viewModelState.compareAndSet(prev, newState)) {
                    break
                }
            }
        }
    }
}
