/*
 * Creates a craft from the first available template and enters its room. Templates and craft
 * detail load on the craft repository's dispatcher, then it picks an avatar, emits the refresh
 * event and entry click action, and navigates to room entry.
 */
package mu.cluster.app.ui.worldcraftlist

import app.analytics2.Destination as AnalyticsDestination
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.withContext
import mu.cluster.api.models.AvatarsResponse
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.model.successOrThrow

internal suspend fun JaltaVexListViewModel.entryRoom() {
    val userId :String     = accountRepository.getCurrentAccount().userId
    val worldName :String  = accountRepository.getEntryToken()
    val isPipMode :Boolean = pictureInPictureStateRepository.isPipModeActivated()
    val templates = withContext(craftRepository.dispatcher) { cluster.app.data.repository.CraftTemplatesLambda(craftRepository)() }
    // first() throws if no templates are returned, and both the id and the name come from that
    // same first template.
    val templateId :String = templates.first().id
    // A display name X and template name T give the craft name "X's T".
    val name = "${accountRepository.getCurrentAccount().displayName}'s ${templates.first().name}"

    // isBeta is not passed here, so its default value applies.
    val craftId :String    = craftRepository.createCraft(name = name, templateId = templateId)
    val craftDetail    = withContext(craftRepository.dispatcher) { craftRepository.getDetail(craftId) }
    val avatarsResponse:AvatarsResponse = apiClientWrapper.getUsableAvatars(craftId).successOrThrow()
    // The first avatar not marked invalid is preferred, else the first one.
    val avatarId       = (avatarsResponse.avatars.firstOrNull { it.invalid.not() } ?: avatarsResponse.avatars.first()).avatarId

    // This runs only after every earlier call has returned.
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
    // roomId and wrsId both take the new craft id.
    navigate(destination = JaltaVexListViewModel.Destination.RoomEntry(roomEntry))
}
