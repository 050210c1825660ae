/*
 * Builds a craft room entry from saved navigation args, account data, picture-in-picture state and
 * the craft's usable avatars. It then emits a click-analytics navigate effect before dispatching
 * RoomEntry.
 */
package mu.cluster.app.ui.worldcraftdetail

import app.analytics2.AnalyticsEvent
import app.error.NotFoundException
import mu.cluster.api.models.CraftDetailResponse
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.model.successOrThrow

internal suspend fun JaltaVexDetailViewModel.directEntryRoom() {
    val entryData = savedStateHandle.get<DetailTarget>("EXTRA_DATA_ARGS")
    // Missing args are reported as NotFoundException on the event channel, and no entry is made.
    if (entryData == null) {
        eventChannel.emit(NotFoundException())
        return
    }
    val detail = uiState.value.detail ?: return
    val userId = accountRepository.getAccount().userId
    val roomName = accountRepository.getEntryToken()
    // Entering while picture-in-picture is active does not clear the task.
    val isHost = !pictureInPictureStateRepository.isPipModeActivated()
    val avatars = apiClientWrapper.getUsableAvatars(detail.wrsId).successOrThrow().avatars
    // Picks the first avatar not marked invalid, falling back to the first one; an empty list
    // makes first() throw.
    val roomEntry = UnityActivityArgs.CraftRoomEntry(
        userId = userId,
        customToken = roomName,
        shouldClearTask = isHost,
        wrsId = detail.wrsId,
        roomId = "",
        avatarId = avatars.firstOrNull { !it.invalid }?.avatarId
            ?: avatars.first().avatarId,
        adjustEventToken = detail.adjustEventToken.orEmpty(),
        enablePlayModeOnCraftEntry = uiState.value.let {
            // Play mode is requested only for HOME crafts with the flag enabled.
            it.detail?.craftUseType == CraftDetailResponse.CraftUseType.HOME &&
                it.enablePlayModeOnCraftEntry
        },
        roomEntryOriginPoint = entryData.roomEntryOriginPoint,
    )
    emitEffect(
        JaltaVexDetailViewModel.Effect.Navigate(
            AnalyticsEvent.CRAFT_ENTRY_CLICK,
            emptyArray(),
        )
    )
    onAction(JaltaVexDetailViewModel.Action.RoomEntry(roomEntry))
}
