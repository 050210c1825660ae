/*
 * Fetches the hot list from the API, throwing through successOrThrow before the database is
 * touched, then syncs the HOTS entries with entities converted from it.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.OnlineHotContentResponseType
import mu.cluster.app.model.successOrThrow

class RefreshPopularSpacesAction(private val repository: HotRecommendedRepository) {

    suspend operator fun invoke(): Unit = run {
        val hots = repository.apiClient.getLiveActivityGetHots()
            .successOrThrow()

        repository.onlineHotContentDao.syncByType(
            type = OnlineHotContentResponseType.HOTS,
            items = with(repository) { hots.toHotContentEntities(OnlineHotContentResponseType.HOTS) },
        )
    }
}
