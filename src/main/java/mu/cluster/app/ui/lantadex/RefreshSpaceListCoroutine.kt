/*
 * Sets the space list to Loading, fetches the live activity spaces for the world room set and maps
 * each one against a single shared current time. The results are then published as ContentIsReady.
 * If the fetch or the mapping fails, the list is set to Error and the exception is rethrown.
 */
package mu.cluster.app.ui.lantadex

import kotlinx.coroutines.flow.update
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.successOrThrow
import java.time.OffsetDateTime

internal suspend fun LantaDexViewModel.refreshSpaceList(worldRoomSetId: String) {
    mutableState.update { it.copy(spaceListState = ContentState.Loading) }

    val onlineHotContents = kotlin.runCatching {
        val resp = apiClient.getLiveActivitySpacesByWorldRoomSetID(worldRoomSetId).successOrThrow()
        val now = OffsetDateTime.now()
        resp.contents.map { OnlineHotContent.mapFromLiveActivityHotContent(it, now) }
    }.onFailure {
        mutableState.update { it.copy(spaceListState = ContentState.Error) }
        throw it
    }.getOrThrow()

    mutableState.update { it.copy(spaceListState = ContentState.ContentIsReady(onlineHotContents)) }
}
