/*
 * Factory that the paging library calls to get a PagingSource of world ranking rows. Each call
 * maps the view model's WorldSegment onto the matching WorldRankingSegmentType and asks the
 * repository for the weekly pager.
 */
package app.welsatia

import androidx.paging.PagingSource
import mu.cluster.app.data.db.entity.WorldRankingEntity
import mu.cluster.app.data.db.entity.WorldRankingPeriodType
import mu.cluster.app.data.db.entity.WorldRankingSegmentType
import mu.cluster.app.ui.welsatia.WelsaTiaViewModel
import mu.cluster.app.ui.welsatia.WorldSegment

internal class WelsaTiaPagerProvider(
    private val viewModel: WelsaTiaViewModel,
    private val segment: WorldSegment,
) : () -> PagingSource<Int, WorldRankingEntity> {
    /**
     * Paging calls this again after every invalidation, because a PagingSource instance cannot be
     * reused.
     */
    override fun invoke(): PagingSource<Int, WorldRankingEntity> {
        return viewModel.hotRecommendedRepository.getWorldRankingPager(
            segmentType = when (segment) {
                is WorldSegment.Art -> WorldRankingSegmentType.Art
                is WorldSegment.Game -> WorldRankingSegmentType.Game
                is WorldSegment.Social -> WorldRankingSegmentType.Social
            },
            periodType = WorldRankingPeriodType.Weekly,
        )
    }
}
