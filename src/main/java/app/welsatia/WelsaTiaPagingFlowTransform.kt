/*
 * Turns a flow of paged world ranking entities into paged WelsaTia items for the UI. invoke wraps
 * the downstream collector in PagingFlowCollector and collects the source flow with it, so each
 * PagingData emitted upstream is mapped item by item and passed downstream in the same order. The
 * call suspends until the source flow completes or the collecting coroutine is cancelled.
 */
package app.welsatia

import androidx.paging.PagingData
import androidx.paging.map
import app.ui.common.PageBoundsFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.data.db.entity.WorldRankingEntity
import mu.cluster.app.ui.welsatia.WelsaTiaViewModel
import java.util.UUID

internal class WelsaTiaPagingFlowTransform(
    private val flow: Flow<PagingData<WorldRankingEntity>>,
    private val viewModel: WelsaTiaViewModel,
) : suspend (FlowCollector<PagingData<WelsaTia>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<WelsaTia>>) {
        val flowCollector = PagingFlowCollector(
            collector = collector,
            viewModel = viewModel,
        )
        flow.collect(flowCollector)
    }

    private class PagingFlowCollector(
        private val collector: FlowCollector<PagingData<WelsaTia>>,
        private val viewModel: WelsaTiaViewModel,
    ) : FlowCollector<PagingData<WorldRankingEntity>> {
        override suspend fun emit(value: PagingData<WorldRankingEntity>) {
            // Each item gets a fresh random UUID, so the same world carries a different uuid every
            // time its PagingData is mapped again. A missing creator photo URL or display name
            // becomes an empty string.
            val t = value.map { data ->
                WelsaTia(
                    uuid = UUID.randomUUID(),
                    wrsId = data.targetWorld.worldRoomSetId,
                    thumbnailUrl = data.targetWorld.thumbnailUrl,
                    title = data.targetWorld.name,
                    creatorIconUrl = data.targetWorld.creator.photoUrl.orEmpty(),
                    creatorName = data.targetWorld.creator.displayName.orEmpty(),
                    isCreatorCertified = data.targetWorld.creator.isCertified,
                    isBeta = data.targetWorld.isBetaEnabled,
                    worldStatsSummary = PageBoundsFactory.createBounds(
                        data.targetWorld.creator.isCertified,
                        data.targetWorld.playCount,
                        data.targetWorld.likeCount,
                        null,
                    )
                )
            }
            collector.emit(t)
        }

    }
}
