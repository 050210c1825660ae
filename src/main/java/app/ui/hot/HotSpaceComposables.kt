/*
 * Shows a two-column paged grid of hot space items, topped by a full-width row of tag chips, with
 * loading, error and empty states driven by the paging load states. Items come from
 * HotScreenModel.spaceItems, collected as lazy paging items. The tabs feed TagRow, whose chips
 * hand the tapped action back through onTagClick. The append state adds a trailing spinner or
 * passes its error to onLoadStateError. The refresh state picks LoadingContent, ErrorContent or
 * SpaceNotFoundState, shown after the grid in the same Column. The caller owns gridState, so it
 * can read or reset the scroll position.
 */
@file:JvmName("HotSpaceComposables")

package app.ui.hot

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.report.ClusterColors
import app.report.ErrorState as ErrorContent
import app.report.LoadingContent
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.ui.main.hot.HotScreenModel
import app.analytics2.Destination

@Composable
fun HotSpaceTabContent(
    hotSpaceTabContent: HotScreenModel,
    gridState: LazyGridState,
    onLoadStateError: (cause: Throwable) -> Unit,
    onTagClick: (HotScreenModel.HotScreenAction) -> Unit,
    onClickSpaceItem: (OnlineHotContent, Destination) -> Unit,
) {

    // Every itemCount, item lookup and loadState read below comes from this collected object, so
    // the grid recomposes as pages arrive or load states change.
    val mergedPagingItems = hotSpaceTabContent.spaceItems.collectAsLazyPagingItems()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 16.dp),
    ) {

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = gridState,
            contentPadding = PaddingValues(0.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier,
        ) {
            // The span uses maxLineSpan, which is 2 with GridCells.Fixed(2), so the tag row fills
            // a whole line. It also occupies grid position 0, which shifts paging item i to grid
            // position i plus 1.
            item(
                span = { GridItemSpan(maxLineSpan) },
            ) {
                TagRow(
                    list = hotSpaceTabContent.tabs,
                    onTagClick = onTagClick,
                )
            }

            // Indexing into the paging items also signals access to the paging library, which lets
            // it load further pages as the user nears the end. A null entry, such as a
            // placeholder, renders nothing in its cell.
            items(count = mergedPagingItems.itemCount) { index ->
                mergedPagingItems[index]?.let { content ->
                    HotSpaceItem(
                        content = content,
                        onClick = onClickSpaceItem,
                    )
                }
            }

            // APPEND
            when (val appendState = mergedPagingItems.loadState.append) {
                is LoadState.Loading -> {
                    // The spinner is a single grid item that takes one cell, not a full line.
                    item {
                        LoadingIndicator()
                    }
                }

                is LoadState.Error -> {
                    // An append error adds no grid item. Only the cause is handed to the caller,
                    // each time the grid content is rebuilt while the state is Error.
                    onLoadStateError(appendState.error)
                }

                is LoadState.NotLoading -> {}
            }
        }

        // Refresh covers the first load and any reload, so these states apply to the whole list
        // rather than to one more page.
        when (mergedPagingItems.loadState.refresh) {
            is LoadState.NotLoading -> {
                // Show "not found" only when paging has ended without any items
                if (mergedPagingItems.loadState.append.endOfPaginationReached &&
                    mergedPagingItems.itemCount <= 0
                ) {
                    // With endOfPaginationReached true and itemCount 0, the empty state appears.
                    // With 3 items, or while more pages may still come, nothing extra is shown.
                    SpaceNotFoundState()
                }
            }

            is LoadState.Loading -> {
                LoadingContent()
            }

            is LoadState.Error -> {
                ErrorContent()
            }
        }
    }
}

/**
 * Centres a 64dp space icon tinted Neutral500 above the not-found message, spaced 16dp apart.
 */
@Composable
fun SpaceNotFoundState(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_space_outlined),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            colorFilter = ColorFilter.tint(ClusterColors.Neutral500),
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(
                id = R.string.space_tag_not_found,
            ),
            color = ClusterColors.SecondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
        )
    }
}

/**
 * Wraps a 24dp spinner with a 2dp stroke in a Box, so the caller's modifier can size or place it.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp,
        )
    }
}

/**
 * Each chip shows the action's key and selection flag. A tap passes the whole action object back
 * rather than just its label.
 */
@Composable
fun TagRow(
    list: List<HotScreenModel.HotScreenAction>,
    onTagClick: (HotScreenModel.HotScreenAction) -> Unit,
) {
    LazyRow(
        modifier = Modifier.nestedScroll(TagRowNestedScrollConnection()),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(list) { item: HotScreenModel.HotScreenAction ->
            SpaceTagChip(
                label = item.key,
                selected = item.isSelected,
                onClick = { onTagClick.invoke(item) },
            )
        }
    }
}

/**
 * The chip is clipped to the same 8dp rounded shape it paints, so its background and click
 * feedback stay inside the rounded corners.
 */
@Composable
fun SpaceTagChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // A selected chip swaps the two colours: Accent fill with OnAccent text, instead of
    // ChipBackground fill with Accent text.
    val background = if (selected) {
        ClusterColors.Accent
    } else {
        ClusterColors.ChipBackground
    }
    val contentColor = if (selected) {
        ClusterColors.OnAccent
    } else {
        ClusterColors.Accent
    }

    // The selected chip is not clickable
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(background, RoundedCornerShape(8.dp))
            .clickable(enabled = !selected, onClick = onClick),
    ) {
        Text(
            modifier = Modifier.padding(vertical = 6.dp, horizontal = 9.dp),
            text = label,
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.W600,
        )
    }
}
