/*
 * Fetches the PririDor list from the API, converts each entry of response.worlds into a
 * PririDorEntity, and passes the whole list to pririDorDao.sync.
 */
package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.data.db.entity.PririDorEntity
import mu.cluster.app.model.successOrThrow

class RefreshPririDorSuspendLambda(
    private val repository: HotRecommendedRepository
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = repository.apiClient.getPririDor().successOrThrow()
        // Entries keep the order the response gives them, because nothing here sorts them.
        val sorted = response.worlds.map { pririDorResponse ->
            PririDorEntity.fromResponse(pririDorResponse)
        }

        repository.pririDorDao.sync(sorted)
    }
}
