/*
 * Refreshes world rankings for one period by requesting the top 10 worlds in each of the Social,
 * Game and Art segments at once. Each result is converted to entities tagged with its segment and
 * the period, and the combined list is synced into the DAO in one call. The three requests run
 * concurrently in the supplied scope, and the database is written only after all of them have been
 * unwrapped.
 */
package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mu.cluster.app.data.api.payload.WorldRankingPayload
import mu.cluster.app.data.api.payload.WorldRankingSegmentTypePayload
import mu.cluster.app.data.db.entity.WorldRankingEntity
import mu.cluster.app.data.db.entity.WorldRankingPeriodType
import mu.cluster.app.data.db.entity.WorldRankingSegmentType
import mu.cluster.app.model.successOrThrow

class WorldRankingSectionRefresh(
    private val scope: CoroutineScope,
    private val repository: HotRecommendedRepository,
    private val periodType: WorldRankingPeriodType
) {
    /**
     * The opt-in is needed because getCompleted is experimental API. It is valid here because
     * awaitAll has already completed every deferred.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun refresh() {
        val socialJob = scope.async {
            repository.apiClient.getWorldRankigList(
                WorldRankingPayload.WithoutPaging(
                    segmentType = WorldRankingSegmentTypePayload.Social, periodType = with(repository) { periodType.toPeriodTypePayload() }, pageSize = 10
                )
            )
        }
        val gameJob = scope.async {
            repository.apiClient.getWorldRankigList(
                WorldRankingPayload.WithoutPaging(
                    segmentType = WorldRankingSegmentTypePayload.Game, periodType = with(repository) { periodType.toPeriodTypePayload() }, pageSize = 10
                )
            )
        }
        val artJob = scope.async {
            repository.apiClient.getWorldRankigList(
                WorldRankingPayload.WithoutPaging(
                    segmentType = WorldRankingSegmentTypePayload.Art, periodType = with(repository) { periodType.toPeriodTypePayload() }, pageSize = 10
                )
            )
        }

        // awaitAll throws as soon as any request fails, so a failure in one segment ends the
        // refresh before anything is written.
        awaitAll(socialJob, gameJob, artJob)

        val social = socialJob.getCompleted().successOrThrow()
        val game = gameJob.getCompleted().successOrThrow()
        val art = artJob.getCompleted().successOrThrow()

        val socialEntities = social.worlds.map { WorldRankingEntity.fromResponse(WorldRankingSegmentType.Social, periodType, it) }
        val gameEntities = game.worlds.map { WorldRankingEntity.fromResponse(WorldRankingSegmentType.Game, periodType, it) }
        val artEntities = art.worlds.map { WorldRankingEntity.fromResponse(WorldRankingSegmentType.Art, periodType, it) }

        // Entities go to sync as one list, in Social, Game, Art order.
        repository.worldRankingDao.sync(socialEntities + gameEntities + artEntities)
    }
}
