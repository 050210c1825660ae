/*
 * Builds the hot screen as one two-column lazy grid. A full-width pickup pager comes first. A
 * friends section follows only when it has content, then a section of the top three popular items,
 * then every other popular item in the same grid. Section headers and pickup rows span the full
 * row. Click callbacks pass through adapters that add the section and destination each list
 * belongs to. The horizontal padding comes from the window width class and is shared by headers
 * and items.
 */
package app.ui.hot

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import deeplink.DeeplinkOrigin
import kotlin.math.max
import mu.cluster.app.R
import mu.cluster.app.model.HotOnlineSectionType
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.PickupContent
import app.analytics2.Destination
import app.report.WindowSizeLocal as LocalWindowSizeClass

@Composable
fun HotList(
    pickupContents: List<PickupContent>,
    friendsOnlineHotContents: List<OnlineHotContent>,
    onlineHotContents: List<OnlineHotContent>,
    listState: LazyGridState,
    onClickItem: (OnlineHotContent, Int, HotOnlineSectionType, Destination) -> Unit,
    onClickDeeplink: (String, DeeplinkOrigin) -> Unit
) {
    // Titles are resolved here in the composable body, because the grid's content block is not a
    // composable context where stringResource can run.
    val friendsTitle = stringResource(R.string.hot_friends_title)
    val popularTitle = stringResource(R.string.hot_popular_title)
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val windowSizeClass = LocalWindowSizeClass.current.widthSizeClass
    // Wider windows center the content in a 600dp column
    val horizontalPadding = if (windowSizeClass == WindowWidthSizeClass.COMPACT) {
        16f
    } else if (windowSizeClass == WindowWidthSizeClass.EXPANDED ||
        windowSizeClass == WindowWidthSizeClass.MEDIUM
    ) {
        // Centers a 600dp column, with 16dp as the floor: a width of 1000 gives (1000-600)/2 =
        // 200, while 620 gives 10, which becomes 16. Integer division drops odd halves, so 601
        // gives 0 and then 16.
        max((screenWidthDp - 600) / 2, 16).toFloat()
    } else {
        // Any width class other than the three named ones falls back to the compact padding.
        16f
    }

    // Two fixed columns. Items that span one column therefore sit two to a row, and full-span
    // items take a whole row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // maxLineSpan makes the pickup pager fill the row whatever the column count.
        item(span = { GridItemSpan(maxLineSpan) }) {
            PickupSectionItem(pickupContents, onClickDeeplink)(this)
        }

        // An empty friends list drops the whole section, header included, rather than showing an
        // empty header.
        if (friendsOnlineHotContents.isNotEmpty()) {
            HotSection(
                sectionTitle = friendsTitle,
                contents = friendsOnlineHotContents,
                horizontalPadding = horizontalPadding,
                onItemClick = FriendsHotsClickAdapter(onClickItem)
            )
        }

        // take(3) returns fewer items when the list is shorter. The popular header is still
        // emitted even when onlineHotContents is empty.
        val popularTop3 = onlineHotContents.take(3)
        HotSection(
            sectionTitle = popularTitle,
            contents = popularTop3,
            horizontalPadding = horizontalPadding,
            onItemClick = HotsClickAdapter(onClickItem)
        )

        // Everything after the first three. This is empty when there are three or fewer items, so
        // no further rows appear.
        val popularRest = onlineHotContents.drop(3)
        // Made once outside the item lambda and shared by every remaining item. The index it
        // reports is the position within popularRest, so the fourth popular item is reported as
        // index 0.
        val popularRestClick = HotItemClickAdapter(onClickItem)
        // IndexedItemSizeLambda gives each remaining item a one-column span, so these items pair
        // up two per row.
        itemsIndexed(
            items = popularRest,
            span = IndexedItemSizeLambda
        ) { index, item ->
            HotContentItemRenderer(
                contents = popularRest,
                itemSpacing = horizontalPadding.dp,
                onItemClick = popularRestClick
            )(this, index)
        }
    }
}

/**
 * Adds a full-width header row followed by one grid item per content entry. Each entry's click
 * reports its position within contents, starting at 0.
 */
private fun LazyGridScope.HotSection(
    sectionTitle: String,
    contents: List<OnlineHotContent>,
    horizontalPadding: Float,
    onItemClick: (Int, OnlineHotContent) -> Unit
) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        HeaderTextItem(
            text = sectionTitle,
            padding = horizontalPadding
        )(this)
    }

    itemsIndexed(
        items = contents,
        span = IndexedSpacerItem.INSTANCE
    ) { index, item ->
        HotContentItemRenderer(
            contents = contents,
            itemSpacing = horizontalPadding.dp,
            onItemClick = onItemClick
        )(this, index)
    }
}
