/*
 * Reads the current user id and entry token, then emits a RoomPortalCreation destination whose
 * Unity arguments target the given room id.
 */
package mu.cluster.app.ui.lantadex

import mu.cluster.app.bridge.UnityActivityArgs

internal suspend fun LantaDexViewModel.createRoomPortal(roomId: String) =
    accountRepository.getCurrentAccount().userId.let { userId ->
        accountRepository.getEntryToken().let { currentWorldId ->
            val isPipActivated = pictureInPictureState.isPipModeActivated()
            val roomPortalArgs =
                UnityActivityArgs.RoomPortalCreation(
                    userId = userId,
                    customToken = currentWorldId,
                    shouldClearTask = !isPipActivated,
                    portalRoomId = roomId
                )
            navigate(
                LantaDexViewModel.Destination.RoomPortalCreation(
                    roomPortalCreation = roomPortalArgs
                )
            )
        }
    }
