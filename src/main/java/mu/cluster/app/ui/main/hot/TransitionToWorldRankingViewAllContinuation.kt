/*
 * Opens the full world ranking on the chosen segment. Each ranking segment maps to one
 * WelsaTiaSegment, which is wrapped in navigator args and emitted. The exhaustive when requires a
 * branch for every segment type.
 */
package mu.cluster.app.ui.main.hot

import app.welsatia.WelsaTiaActivityNavigatorArgs
import app.welsatia.WelsaTiaSegment

suspend fun HotViewModel.transitionToWorldRankingViewAll(
    segment: HotContents.WorldRankings.WorldRankingsSegment
) {
    val initialSegment = when (segment) {
        is HotContents.WorldRankings.WorldRankingsSegment.GameSegment -> WelsaTiaSegment.Game
        is HotContents.WorldRankings.WorldRankingsSegment.SocialSegment -> WelsaTiaSegment.Social
        is HotContents.WorldRankings.WorldRankingsSegment.ArtSegment -> WelsaTiaSegment.Art
    }
    val args = WelsaTiaActivityNavigatorArgs(
        initialSegment
    )
    navigation.emit(HotNavigation.WorldRankingViewAll(args))
}
