package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope
import mu.cluster.api.models.CraftCreationPayload
import mu.cluster.app.model.Result

/**
 * Suspend function object that builds a craft from the held fields and returns the new world room
 * set id; any API failure surfaces as an exception instead of a result.
 */
internal class CreateCraftContinuation(
    val craftName: String,
    val craftDescription: String,
    val isPublic: Boolean?,
    private val useType: CraftCreationPayload.CraftUseType,
    private val thumbnailUrl: String,
    private val worldId: String,
    private val ownerId: String,
    private val repository: CraftRepository,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val newCraft = CraftCreationPayload(
            craftName,
            craftDescription,
            isPublic,
            useType,
            thumbnailUrl,
            worldId,
            ownerId
        )
        // Result.Error is rethrown, so callers never see a partial success.
        return when (val craftResult = repository.apiClient.createCraft(newCraft)) {
            is Result.Error -> throw craftResult.exception
            is Result.Success -> craftResult.data
        }.worldRoomSetId
    }
}
