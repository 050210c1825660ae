/*
 * Deletes one world through the API and, once the call succeeds, adds its id to the repository's
 * shared edit-state list.
 */
package cluster.app.data.repository

import mu.cluster.app.model.successOrThrow

internal class WorldDeleter(
    private val repository: WorldEditRepository,
    private val worldId: String
) {
    suspend fun delete() {
        val currentState = repository.editState.value
        // An id already in the list counts as deleted, so no request is sent.
        if (currentState.contains(worldId)) {
            return
        }
        val deleted = currentState.toMutableList()

        try {
            (
                repository.apiClientWrapper.deleteWorld(
                    worldId = worldId
                )
            ).successOrThrow()
            // The id is added only after successOrThrow returns, so a failed call never records
            // it.
            deleted.add(worldId)

            repository.editState.value = deleted.toList()
        } catch (throwable: Throwable) {
            // Put back the list as it was before the request
            repository.editState.value = currentState
            // The caller still sees the failure after the reset.
            throw throwable
        }
    }
}
