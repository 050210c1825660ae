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
        val accessToken = viewModel.accountRepository.getAccessToken()
        // Entering during picture-in-picture starts the room hidden; otherwise it is shown.
        val isVisible = !viewModel.pictureInPictureState.isPipModeActivated()
        val payload = UnityActivityArgs.RoomEntry(
            userId = userId,
            accessToken = accessToken,
            isVisible = isVisible,
            wrsId = roomRequest.wrsId,
            roomId = roomRequest.roomId,
            avatarCode = profile.id,
            adjustEventToken = roomRequest.adjustEventToken,
            entryOriginPoint = roomRequest.roomEntryOriginPoint,
        )
        // 表示位置とフィードタイプを指定したイベントだけトラッキングを行う
        val itemPosition = roomRequest.itemPosition
        val hotOnlineSectionType = roomRequest.hotOnlineSectionType
        // Tracking is sent only when both the position and the section type are set; the room
        // entry itself happens either way.
        if (itemPosition != null && hotOnlineSectionType != null) {
            viewModel.panamaTracker.trackRoomEntry(
                wrsId = roomRequest.wrsId,
                roomId = roomRequest.roomId,
                feedType = hotOnlineSectionType,
                position = itemPosition
            )
        }
        // Navigation is emitted after tracking, so the tracking call runs before the room-entry
        // destination is sent.
        viewModel.navChannel.emit(MainDestination.RoomEntry(payload))
    }
}
