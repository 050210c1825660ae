/*
 * Reads the current user id and entry token, then emits a WrsPortalCreation destination whose
 * Unity arguments target the wrs id held in the current screen state.
 */
package mu.cluster.app.ui.lantadex

import mu.cluster.app.bridge.UnityActivityArgs

internal suspend fun LantaDexViewModel.createWrsPortal() =
    accountRepository.getCurrentAccount().userId.let { userId ->
        accountRepository.getEntryToken().let { currentWorldId ->
            val isPipActivated = pictureInPictureState.isPipModeActivated()
            // If no LantaDex data is loaded yet, an empty id is passed rather than stopping the
            // navigation.
            val wrsId = mutableState.value.lantaDex?.wrsId ?: ""
            val wrsPortalArgs = UnityActivityArgs.WrsPortalCreation(
                userId = userId,
                customToken = currentWorldId,
                shouldClearTask = !isPipActivated,
                portalWrsId = wrsId
            )
            navigate(
                LantaDexViewModel.Destination.WrsPortalCreation(
                    wrsPortalCreation = wrsPortalArgs
                )
            )
        }
    }
