/*
 * Requests the world's editing data through the repository's API wrapper and returns only its
 * original detail. An error result is unwrapped and its exception thrown, so callers never receive
 * a Result.
 */
package cluster.app.data.repository

import mu.cluster.api.models.LantaDexResponse
import mu.cluster.app.model.Result

internal class WorldOriginalDetailFetcher(
    private val repository: WorldEditRepository,
    private val worldId: String
) {
    suspend fun fetch(): LantaDexResponse {
        return when (val result = repository.apiClientWrapper.getWorldForEditing(worldId)) {
            is Result.Success -> {
                result.data.originalDetail
            }
            is Result.Error -> {
                throw result.exception
            }
        }
    }
}
