/*
 * Fetches the friends' hot activity list from the API and syncs the stored rows of the FRIEND_HOTS
 * type with entities converted from that response.
 */
package cluster.app.data.repository

import mu.cluster.api.models.LiveActivityHotContentResponse
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType
import mu.cluster.app.model.successOrThrow

internal class RefreshFriendsJoiningInSectionSuspend(
    private val repository: HotRecommendedRepository
) {
    suspend operator fun invoke() {
        // When successOrThrow throws, syncByType is never reached and the stored rows stay
        // unchanged.
        val response = repository.apiClient.getLiveActivityGetFriendHots().successOrThrow()

        val type = OnlineHotContentResponseType.FRIEND_HOTS
        // The same type both tags the converted entities and selects the rows to sync.
        repository.onlineHotContentDao.syncByType(
            type = type,
            items = with(repository) { response.toHotContentEntities(type) }
        )
    }
}
