/*
 * Builds the arguments for entering a room from the signed-in account, the room request and the
 * chosen avatar, may record a tracking event, then emits a room-entry destination on the view
 * model's navigation channel. Each step suspends in turn, so navigation is emitted only after the
 * account lookup, token fetch and tracking call have returned.
 */
package mu.cluster.app.ui.main

import app.ui.common.AvatarInfo
import mu.cluster.app.bridge.UnityActivityArgs

internal class EnterRoomCoroutine(
    private val viewModel: MainViewModel,
    private val roomRequest: MainIntent.RoomEntry,
    private val profile: AvatarInfo
) {
    // ルーム参加
    suspend operator fun invoke() {
        val userId = viewModel.accountRepository.getAccount().userId
        val accessToken = viewModel.accountRepository.getEntryToken()
        // shouldClearTask is true only when picture-in-picture mode is not active.
        val isVisible = !viewModel.pictureInPictureStateRepository.isPipModeActivated()
        val payload = UnityActivityArgs.RoomEntry(
            userId = userId,
            customToken = accessToken,
            shouldClearTask = isVisible,
            wrsId = roomRequest.wrsId,
            roomId = roomRequest.roomId,
            avatarId = profile.avatarId,
            adjustEventToken = roomRequest.adjustEventToken,
            roomEntryOriginPoint = roomRequest.roomEntryOriginPoint,
        )
        // 表示位置とフィードタイプを指定したイベントだけトラッキングを行う
        val itemPosition = roomRequest.itemPosition
        val hotOnlineSectionType = roomRequest.hotOnlineSectionType
        // Both fields must be non-null for tracking; otherwise tracking is skipped and room entry
        // still proceeds.
        if (itemPosition != null && hotOnlineSectionType != null) {
            viewModel.panamaTracker.trackHotOnlineEntry(
                wrsId = roomRequest.wrsId,
                roomId = roomRequest.roomId,
                sectionType = hotOnlineSectionType,
                roomIndex = itemPosition
            )
        }
        viewModel.navChannel.emit(MainDestination.RoomEntry(payload))
    }
}
