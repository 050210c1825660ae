/*
 * Builds the world-ranking header that fills one grid item: a title, a segment selector and a
 * horizontally scrolling row of ranked worlds. The selected segment lives in one MutableState
 * shared by the title click handler, the selector handler and HotListProvider. Wrapping that
 * provider in derivedStateOf makes the row's list follow the selection. The row scrolls with its
 * own LazyListState, which the selector handler receives along with a coroutine scope, and its
 * scroll events go through the parent's nested scroll connection.
 */
package app.ui.hot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.MissionCategory
import app.report.SegmentSelector
import mu.cluster.app.R
import mu.cluster.app.ui.main.hot.HotContents as HotPage
import mu.cluster.app.ui.main.hot.WorldListItem

internal class HotHeaderSection(
        private val widthFraction: Float,
        private val hotState: HotPage.WorldRankings,
        private val onTabSelected: (HotPage.WorldRankings.WorldRankingsSegment) -> Unit,
        private val nestedScrollConnection: NestedScrollConnection,
        private val onRankingSelected: (WorldListItem) -> Unit
) : (LazyGridItemScope, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, composer: Composer?, changed: Int) {
        // For example, a widthFraction of 200f gives 88.dp.
        val spacerWidth = (widthFraction * 0.44f).dp
        // This is remembered without a key, so a new hotState does not reset the selection; only
        // the first initialSegment is used.
        val selectedSegment = remember {
            mutableStateOf(hotState.initialSegment)
        }
        // derivedStateOf reads selectedSegment.value inside HotListProvider, so a segment change
        // updates rankedWorlds without recreating the State object.
        val rankedWorlds =
                remember(hotState) {
                    // Keyed on hotState, so a new one passed by the parent rebuilds the derived
                    // list.
                    derivedStateOf(HotListProvider(hotState, selectedSegment))
                }
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        Column(modifier = Modifier.fillMaxWidth()) {
            // This handler is rebuilt only when onTabSelected changes. It writes to the same
            // selectedSegment that drives the row.
            HotSectionHeader(
                stringResource(id = R.string.hot_ranking_title),
                remember(onTabSelected) { RankingTitleClick(selectedSegment, onTabSelected) }
            )
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // Without an else branch, these when expressions compile only while the three
                // subclasses cover the segment type, so a new segment must be mapped here and in
                // HotListProvider.
                SegmentSelector(
                    HotPage.WorldRankings.sortedSegments.map { segment ->
                        when (segment) {
                            is HotPage.WorldRankings.WorldRankingsSegment.GameSegment -> MissionCategory.Game
                            is HotPage.WorldRankings.WorldRankingsSegment.SocialSegment -> MissionCategory.Social
                            is HotPage.WorldRankings.WorldRankingsSegment.ArtSegment -> MissionCategory.Art
                        }
                    },
                    when (selectedSegment.value) {
                        is HotPage.WorldRankings.WorldRankingsSegment.GameSegment -> MissionCategory.Game
                        is HotPage.WorldRankings.WorldRankingsSegment.SocialSegment -> MissionCategory.Social
                        is HotPage.WorldRankings.WorldRankingsSegment.ArtSegment -> MissionCategory.Art
                    },
                    SegmentSelectHandler(coroutineScope, selectedSegment, listState)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            LazyRow(
                modifier = Modifier.nestedScroll(nestedScrollConnection, null),
                state = listState,
                contentPadding = PaddingValues(start = 16.dp, end = 40.dp),
                verticalAlignment = Alignment.Top,
                content = remember(rankedWorlds, spacerWidth, onRankingSelected) {
                    // The key is the State object, not its value, so a segment switch does not
                    // rebuild this lambda; the object changes only when hotState does.
                    WorldRankingRowContent(rankedWorlds, spacerWidth, onRankingSelected)
                }
            )
            HotSectionFooter()
        }
    }
}
