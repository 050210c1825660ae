/*
 * Builds the sections of the hot screen's recommended tab and the small text layouts its cards
 * use. FriendsJoiningIn, WorldRankings and PririDor share one shape: a SectionHeader whose click
 * goes back to the caller, a LazyRow whose scroll deltas pass through the caller's
 * NestedScrollConnection, then SectionSpacer. Only WorldRankings keeps state of its own: the
 * selected segment, a list derived from it and the row's scroll position, which it resets on each
 * segment change. ThumbnailLabel, CreatorName and IconTitle hold no state and draw only what their
 * parameters give them.
 */
package app.ui.hot

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.Destination
import app.report.SegmentSelector
import app.report.UserIcon
import app.ui.common.MissionCategory
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.ui.main.hot.HotContents
import mu.cluster.app.ui.main.hot.WorldListItem

/**
 * The recommended tab's "friends joining in" row: a header whose button opens the full list, then
 * one card per content in a horizontal row. A tap reports the content with the friends section as
 * its origin.
 */
@Composable
fun FriendsJoiningIn(
    items: List<OnlineHotContent>,
    onClickItem: (OnlineHotContent, Destination) -> Unit,
    onClickViewAll: () -> Unit,
    fadingEdge: NestedScrollConnection,
    cardWidth: Dp,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(title = stringResource(R.string.hot_friends_title), onClick = onClickViewAll)
        // The start padding of 16dp lines the first card up with the header, and the wider 40dp
        // end padding leaves room after the last card. Every scroll delta of the row is offered to
        // fadingEdge through nestedScroll.
        LazyRow(
            modifier = Modifier.nestedScroll(fadingEdge),
            contentPadding = PaddingValues(start = 16.dp, end = 40.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // An empty list still draws the header and an empty row. Each card is cardWidth wide
            // including its 8dp end gap, so the visible card is cardWidth minus 8dp.
            items(items) { content ->
                OnlineContentItem(
                    modifier = Modifier.width(cardWidth).padding(end = 8.dp),
                    content = content,
                    onClick = { clicked -> onClickItem(clicked, Destination.HotFriendsJoiningIn) },
                )
            }
        }
        SectionSpacer()
    }
}

/**
 * World rankings with a segment selector (game, social, art). The header button opens the ranking
 * screen on the segment shown; picking another segment swaps the row and scrolls it back to the
 * first world.
 */
@Composable
fun WorldRankings(
    items: HotContents.WorldRankings,
    onClickType: (HotContents.WorldRankings.WorldRankingsSegment) -> Unit,
    onClickItem: (WorldListItem) -> Unit,
    fadingEdge: NestedScrollConnection,
    cardWidth: Dp,
) {
    // This remember has no key, so a new items object does not reset the segment; initialSegment
    // is read only on the first composition.
    val selectedSegment = remember { mutableStateOf(items.initialSegment) }
    // The derived state is rebuilt when items changes. HotListProvider is the calculation, and it
    // is handed the segment state, so a segment change can yield a new list without rebuilding
    // anything here.
    val rankedWorlds by remember(items) { derivedStateOf(HotListProvider(items, selectedSegment)) }
    // The row's state is hoisted here so the segment callback below can scroll it; the coroutine
    // scope is needed because scrollToItem suspends.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(
            title = stringResource(R.string.hot_ranking_title),
            onClick = { onClickType(selectedSegment.value) },
        )
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            SegmentSelector(
                segments = HotContents.WorldRankings.sortedSegments.map { it.toMissionCategory() },
                selectedSegment = selectedSegment.value.toMissionCategory(),
                onClickSegment = { category ->
                    selectedSegment.value = HotContents.WorldRankings.sortedSegments.first {
                        it.toMissionCategory() == category
                    }
                    coroutineScope.launch { listState.scrollToItem(0) }
                },
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        LazyRow(
            modifier = Modifier.nestedScroll(fadingEdge),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, end = 40.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // rank is the zero-based position in the derived list, so the first world gets 0.
            itemsIndexed(rankedWorlds) { rank, world ->
                RankedRoomCard(
                    modifier = Modifier.width(cardWidth * 0.44f).padding(end = 8.dp),
                    item = world,
                    rank = rank,
                    onClick = onClickItem,
                )
            }
        }
        SectionSpacer()
    }
}

/**
 * The when has no else, so it compiles only while these three cases cover every segment; a new
 * segment type must add a branch here.
 */
private fun HotContents.WorldRankings.WorldRankingsSegment.toMissionCategory(): MissionCategory =
    when (this) {
        is HotContents.WorldRankings.WorldRankingsSegment.GameSegment -> MissionCategory.Game
        is HotContents.WorldRankings.WorldRankingsSegment.SocialSegment -> MissionCategory.Social
        is HotContents.WorldRankings.WorldRankingsSegment.ArtSegment -> MissionCategory.Art
    }

/**
 * Recently played worlds: a header whose button opens the full history, then one world card per
 * entry in a horizontal row.
 */
@Composable
fun PririDor(
    items: List<WorldListItem.World>,
    onClickItem: (WorldListItem) -> Unit,
    onClickViewAll: () -> Unit,
    fadingEdge: NestedScrollConnection,
    cardWidth: Dp,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(title = stringResource(R.string.hot_history_title), onClick = onClickViewAll)
        LazyRow(
            modifier = Modifier.nestedScroll(fadingEdge),
            contentPadding = PaddingValues(start = 16.dp, end = 40.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Same layout as the friends row, but each entry is a RoomCard and clicks pass the
            // world on unchanged.
            items(items) { world ->
                RoomCard(
                    modifier = Modifier.width(cardWidth).padding(end = 8.dp),
                    item = world,
                    onClick = onClickItem,
                )
            }
        }
        SectionSpacer()
    }
}

/** Text drawn over the bottom of a thumbnail; a vertical label may wrap onto a second line. */
@Composable
fun ThumbnailLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    isVertical: Boolean,
    fontWeight: FontWeight,
) {
    // A vertical label allows two lines and any other label one, and text past that limit ends in
    // an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 12.sp,
        fontWeight = fontWeight,
        maxLines = if (isVertical) 2 else 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The creator's name on one line, followed by the beta mark when the world is in beta. */
@Composable
fun CreatorName(
    creatorName: String,
    fontSize: TextUnit,
    color: Color,
    isBeta: Boolean,
    iconSize: Int,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight with fill = false lets a long name shrink to leave room for the beta mark, while
        // a short name keeps its own width instead of stretching.
        Text(
            text = creatorName,
            modifier = Modifier.weight(1f, fill = false),
            color = color,
            fontSize = fontSize,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (isBeta) {
            Spacer(modifier = Modifier.width(4.dp))
            // The wrapper is iconSize dp tall and centres the icon vertically, so it lines up with
            // the text whatever the font size.
            Row(modifier = Modifier.height(iconSize.dp), verticalAlignment = Alignment.CenterVertically) {
                showBetaIcon()
            }
        }
    }
}

/** A small round icon in front of a title of up to maxLines lines. */
@Composable
fun IconTitle(
    iconUrl: String,
    title: String,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    lineHeight: TextUnit,
    maxLines: Int,
    iconSpacing: Dp,
) {
    // Top alignment keeps the icon beside the first line when the title wraps.
    Row(verticalAlignment = Alignment.Top) {
        UserIcon(iconUrl, "", 16, 16)
        // iconSpacing is the gap between the 16-unit icon and the title.
        Spacer(modifier = Modifier.width(iconSpacing))
        Text(
            text = title,
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
