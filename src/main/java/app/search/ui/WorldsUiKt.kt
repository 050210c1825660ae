/*
 * Shows paged world search results as a Compose grid. WorldsGrid turns the paging flow into lazy
 * items and picks two or four columns from the window width class. It draws one WorldsResultCard
 * per loaded item and adds a full-width ProgressRow while the next page loads. A click logs an
 * analytics event and then passes the item's id to the caller. After the grid it draws the state
 * of the first load: no results, loading or error.
 */
package app.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.window.core.layout.WindowWidthSizeClass
import app.ui.common.PlayStats as Cluster
import app.report.AppColors
import app.report.ClusterSummaryRow
import app.report.ErrorState
import app.report.LoadingIndicator
import app.report.WindowSizeLocal as LocalWindowSizeClass
import app.report.UrlImage
import app.report.rememberAsyncImagePainter
import app.report.WeightedText as weightedText
import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import kotlinx.coroutines.flow.Flow
import app.core.World as PagingItem

/**
 * Corner radius shared by the card's clip and its image clip.
 */
private val spacing = 8.dp

@Composable
fun WorldsGrid(
    modifier: Modifier = Modifier,
    worldsPagingFlow: Flow<PagingData<PagingItem>>,
    onClickItem: (String) -> Unit,
    onLoadStateError: (Throwable) -> Unit
) {
    val worldsItems = worldsPagingFlow.collectAsLazyPagingItems()
    val windowClasses = LocalWindowSizeClass.current
    // MEDIUM and EXPANDED widths get 4 columns, and any other class gets 2, so a compact phone
    // shows two cards per row.
    val columns = when {
        windowClasses.widthSizeClass == WindowWidthSizeClass.MEDIUM ||
                windowClasses.widthSizeClass == WindowWidthSizeClass.EXPANDED -> 4
        else -> 2
    }
    LazyVerticalGrid(
        GridCells.Fixed(columns),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = 12.dp,
            vertical = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Reading worldsItems[index] lets the paging library know which position is shown, so it
        // can fetch pages near it; a null item is a placeholder and its cell gets no content.
        items(worldsItems.itemCount) { index -> val item = worldsItems[index]
            item?.let {
                WorldsResultCard(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    imageUrl = item.imageUrl,
                    title = item.title,
                    description = item.iconUrl,
                    subtitle = item.label,
                    enabled = item.enabled,
                    rating = item.summary
                ) {
                    // The index is the item's position in the whole paged list, sent as a string
                    // beside the clicked world's id.
                    Analytics.EventTracker.logEvent(
                        AnalyticsEvent.SEARCH_RESULT_CLICK,
                        AnalyticsParam("wrs_id", item.wrsId),
                        AnalyticsParam("index", index.toString())
                    )

                    // The event is logged before the caller gets the id, so it is recorded even if
                    // the caller navigates away.
                    onClickItem(item.wrsId)
                }
            }
        }
        // The append state only drives the footer below the items, never the items themselves.
        when (worldsItems.loadState.append) {
            is LoadState.Loading -> {
                // The span equals the column count, so the spinner gets its own full row instead
                // of one cell.
                item(
                    span = {
                        GridItemSpan(columns)
                    }
                ) {
                    ProgressRow()
                }
            }
            is LoadState.Error -> {
                // Append failures are reported to the caller instead of being shown in the grid.
                val exception =
                    (worldsItems.loadState.append as LoadState.Error).error
                // The cast is needed because a property read from another object cannot be
                // smart-cast by the when check.
                onLoadStateError(exception)
            }
            else -> {}
        }
    }
    // States of the initial load, drawn after the grid.
    when (worldsItems.loadState.refresh) {
        is LoadState.NotLoading -> {
            // The empty view needs all three conditions: the refresh is done, paging reports the
            // end and there are no items, so a list that is still paging never shows it.
            if (worldsItems.loadState.append.endOfPaginationReached && worldsItems.itemCount <= 0) {
                NoSearchResults(modifier)
            }
        }
        is LoadState.Loading -> {
            // The caller's modifier is reused here so these views are laid out like the grid.
            LoadingIndicator(modifier)
        }
        is LoadState.Error -> {
            ErrorState(modifier)
        }
    }
}

@Composable
fun ProgressRow(modifier: Modifier = Modifier) {
    // The row takes the full width while wrapContentHeight keeps its height to the 24dp spinner,
    // centred.
    Row(
        modifier = modifier.fillMaxSize().wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp
        )
    }
}

@Composable
fun WorldsResultCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    description: String,
    subtitle: String,
    enabled: Boolean,
    rating: Cluster.Summary,
    onClick: () -> Unit
) {
    // Clipping before clickable keeps the click ripple inside the rounded corners.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(spacing))
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.778f)
                .clip(RoundedCornerShape(spacing)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.size(8.dp))

        Text(
            text = title,
            fontSize = 14.sp,
            color = AppColors.titleText,
            fontWeight = FontWeight.W300
        )
        Spacer(modifier = Modifier.size(4.dp))
        // The description string is used as the URL of the small icon, and the subtitle is used as
        // its label.
        LabeledRow(
            imageUrl = description,
            title = subtitle,
            enabled = enabled
        )
        Spacer(modifier = Modifier.size(4.dp))
        ClusterSummaryRow(
            summary = rating
        )
    }
}

@Composable
fun LabeledRow(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    enabled: Boolean
) {
    Row(
        modifier = modifier
    ) {
        UrlImage(
            url = imageUrl,
            contentDescription = title,
            width = 16,
            height = 16
        )
        Spacer(modifier = Modifier.size(4.dp))
        // weight(1f) gives the text all the width left after the 16 by 16 icon and the 4dp spacer,
        // and enabled is passed on as isCertified.
        weightedText(
            Modifier.weight(1f),
            title,
            fontSize = 12.sp,
            color = AppColors.labelText,
            isCertified = enabled
        )
    }
}
