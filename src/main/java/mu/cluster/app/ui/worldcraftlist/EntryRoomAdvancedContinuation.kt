/*
 * Creates a craft from advanced-creation settings and enters its room. It reads the account, entry
 * token and picture-in-picture state, creates the craft, loads its detail, picks an avatar and
 * emits the entry click action, then navigates to room entry.
 */
package mu.cluster.app.ui.worldcraftlist

import app.ui.jaltavex.model.JaltaVexCreationState as AdvancedSettings
import app.analytics2.Destination as AnalyticsDestination
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.withContext
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.model.successOrThrow

internal suspend fun JaltaVexListViewModel.entryRoomByAdvancedSetting(advancedSettings: AdvancedSettings) {
    // If no template is selected, the function returns without creating anything.
    val selectedTemplate = advancedSettings.selectedTemplate ?: return

    val userId :String     = accountRepository.getCurrentAccount().userId
    val worldName :String  = accountRepository.getEntryToken()
    val isPipMode :Boolean = pictureInPictureStateRepository.isPipModeActivated()

    // craftName が空の場合は「表示名's テンプレート名」を使う
    val currentDisplayName = accountRepository.getCurrentAccount().displayName
    // Only an empty name falls back to the generated one, so a name of spaces is kept as given.
    val actualCraftName = advancedSettings.name.takeIf { it.isNotEmpty() } ?: "$currentDisplayName's ${selectedTemplate.name}"

    val craftId = craftRepository.createCraft(
        name = actualCraftName,
        templateId = selectedTemplate.id,
        isBeta = advancedSettings.isBeta,
    )
    val craftDetail = withContext(craftRepository.dispatcher) { craftRepository.getDetail(craftId) }
    val avatarsResponse = apiClientWrapper.getUsableAvatars(craftId).successOrThrow()
    // The first avatar that is not invalid is chosen, else the first one, and an empty list makes
    // first() throw.
    val avatarId = (avatarsResponse.avatars.firstOrNull { it.invalid.not() } ?: avatarsResponse.avatars.first()).avatarId

    // These steps run only after creation, detail and avatar lookups succeed, so an earlier throw
    // leaves neither the refresh event nor the click action emitted.
    refreshState.value = ConsumableEvents.consumable()
    emitTemplatesLoadState(JaltaVexListViewModel.ViewAction.CraftEntryClickAction())

    val roomEntry = UnityActivityArgs.RoomEntry(
        userId      = userId,
        customToken = worldName,
        shouldClearTask = isPipMode.not(),
        roomId      = craftId,
        wrsId       = craftId,
        avatarId    = avatarId,
        adjustEventToken = craftDetail.adjustEventToken.orEmpty(),
        roomEntryOriginPoint = AnalyticsDestination.CraftList,
    )
    // The craft id is both roomId and wrsId, and the task is cleared only when picture-in-picture
    // is off.
    navigate(destination = JaltaVexListViewModel.Destination.RoomEntry(roomEntry))
}
