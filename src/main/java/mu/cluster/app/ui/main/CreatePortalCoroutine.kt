/*
 * Resolves a room-entry intent into a portal-creation destination and emits it on the view model's
 * navigation channel. run gathers the user id, entry token and PiP state, picks event or space
 * arguments by intent subtype, and tracks a hot-online entry before emitting.
 */
package mu.cluster.app.ui.main

import mu.cluster.app.bridge.UnityActivityArgs

internal class CreatePortalCoroutine(
    private val mainViewModel: MainViewModel,
    private val action: MainIntent.RoomEntry
) {
    suspend fun run() {
        val accountRepository = mainViewModel.accountRepository
        val userId = accountRepository.getAccount().userId
        val userKey = accountRepository.getEntryToken()
        val pictureInPictureState = mainViewModel.pictureInPictureStateRepository.isPipModeActivated()
        val (wrsId, roomId) = Pair(action.wrsId, action.roomId)
        val destination = when (action) {
            is MainIntent.RoomEntry.Event -> MainDestination.WrsPortalCreation(
                UnityActivityArgs.WrsPortalCreation(userId, userKey, !pictureInPictureState, wrsId)
            )
            is MainIntent.RoomEntry.Space -> MainDestination.RoomPortalCreation(
                UnityActivityArgs.RoomPortalCreation(userId, userKey, !pictureInPictureState, roomId)
            )
        }
        val integer = action.itemPosition
        val type = action.hotOnlineSectionType
        // Only intents that carry both a position and a section type are tracked; navigation
        // happens either way.
        if (integer != null && type != null) {
            mainViewModel.panamaTracker.trackHotOnlineEntry(
                action.wrsId,
                action.roomId,
                type,
                integer
            )
        }
        mainViewModel.navChannel.emit(destination)
    }
}
