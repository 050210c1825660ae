/*
 * Turns a tapped mission category into a world-rankings segment. It writes that segment to shared
 * mutable state and launches a scroll effect on the list. The state object and the list state are
 * owned by the caller, and this handler only writes to them.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.common.MissionCategory
import mu.cluster.app.ui.main.hot.HotContents.WorldRankings.WorldRankingsSegment

class SectionSelectHandler(
    private val scope: CoroutineScope,
    private val selectedTab: MutableState<WorldRankingsSegment>,
    private val pagerState: LazyListState
) : Function1<MissionCategory, Unit> {
    override operator fun invoke(category: MissionCategory) {
        // Each category maps to exactly one segment: Game to GameSegment, Social to SocialSegment
        // and Art to ArtSegment.
        val selected = when (category) {
            is MissionCategory.Game -> WorldRankingsSegment.GameSegment
            is MissionCategory.Social -> WorldRankingsSegment.SocialSegment
            is MissionCategory.Art -> WorldRankingsSegment.ArtSegment
        }
        // Only a change of segment updates the state and scrolls the list back
        if (selected != selectedTab.value) {
            selectedTab.value = selected
            // The effect runs in a coroutine on the held scope after the state write, so invoke
            // returns at once, and the effect stops if that scope is cancelled.
            scope.launch(block = WorldRankingsScrollEffect(pagerState))
        }
    }
}
