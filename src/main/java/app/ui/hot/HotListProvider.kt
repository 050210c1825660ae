/*
 * Picks the world list for the currently selected ranking segment, reading that segment from a
 * shared MutableState. Because the read happens inside invoke, wrapping this provider in
 * derivedStateOf makes the result follow segment changes.
 */
package app.ui.hot

import androidx.compose.runtime.MutableState
import mu.cluster.app.ui.main.hot.HotContents as HotPage
import mu.cluster.app.ui.main.hot.WorldListItem

internal class HotListProvider(
    private val hotScreen: HotPage.WorldRankings,
    private val hotState: MutableState<HotPage.WorldRankings.WorldRankingsSegment>,
) : () -> List<WorldListItem.World> {
    override fun invoke(): List<WorldListItem.World> {
        // The when expression has no else branch, so every segment subclass needs its own list
        // here.
        return when (hotState.value) {
            is HotPage.WorldRankings.WorldRankingsSegment.GameSegment -> hotScreen.gameWorlds
            is HotPage.WorldRankings.WorldRankingsSegment.SocialSegment -> hotScreen.socialWorlds
            is HotPage.WorldRankings.WorldRankingsSegment.ArtSegment -> hotScreen.artWorlds
        }
    }
}
