/*
 * Draws a pull-to-refresh list of entries grouped under day headings, built from a ready UI state.
 * PririDorContent loops over the state's day groups and emits one heading item per day, followed
 * by one row per entry. Each row stacks a thumbnail, a name label, the creator's summary and a
 * stats row, and a tap on the row hands its entry to onClickItem. The state's isRefreshing flag
 * drives both the pull gesture state and the spinner, and onRefresh is the only path back to the
 * caller for reloading. previewSections holds sample data in the same day-to-entries shape.
 */
package priridor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ClusterSummaryRow
import app.report.UrlImage
import app.ui.common.nameLabel
import app.report.rememberAsyncImagePainter
import app.report.WeightedText as weightedText
import androidx.compose.material.pullrefresh.rememberPullRefreshState as rememberRefreshState
import app.priridor.PririDor
import app.ui.common.PlayStats.LikeCount.LikeCountVisible
import app.ui.common.PlayStats.PlayCount.PlayCountVisible
import app.ui.common.PlayStats.Summary
import mu.cluster.api.models.User
import mu.cluster.api.models.fixture
import mu.cluster.app.R
import mu.cluster.app.ui.priridor.PririDorViewModel

/**
 * Stateless screen body: all data comes from uiState, and user actions leave only through
 * onRefresh and onClickItem, so the caller must update isRefreshing to start or stop the spinner.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("ktlint:standard:function-naming")
fun PririDorContent(
    uiState: PririDorViewModel.UiState.ContentIsReady,
    onRefresh: () -> Unit,
    onClickItem: (PririDor) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remembered state survives recomposition, and the library calls onRefresh once a pull
    // passes its threshold while refreshing is false; refreshing is read fresh from uiState on
    // each composition.
    val pullRefreshState =
        rememberRefreshState(
            refreshing = uiState.isRefreshing,
            onRefresh = onRefresh,
        )
    // The pullRefresh modifier sits on the Box that contains the LazyColumn, so the list's
    // overscroll reaches it through nested scrolling, and the Box also lets the indicator overlay
    // the list.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState).fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Iteration order sets section order on screen. Each group is split into its heading
            // text and its entries; the items carry no keys, so the list identifies them by
            // position.
            uiState.dayOfWorldPlayHistories.forEach { (day, dayOfPririDor) ->
                item {
                    SectionTitle(title = day)
                }

                // A day with an empty list still shows its heading, with no rows under it.
                items(dayOfPririDor) { playHistoryItem ->
                    PlayHistoryItem(item = playHistoryItem, onClickItem = onClickItem)
                }
            }
        }
        // Declared after the LazyColumn so it draws on top, centred at the top edge.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun SectionTitle(title: String) {
    // This padding adds to the list's 8dp item spacing, so a heading sits 24dp below the previous
    // row and 16dp above its first entry.
    Text(
        text = title,
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun PlayHistoryItem(
    item: PririDor,
    onClickItem: (PririDor) -> Unit,
) {
    // The whole row width is the tap target, and the click passes back the same item this row was
    // built from.
    Row(
        modifier =
            Modifier.fillMaxWidth().clickable {
                onClickItem(item)
            },
    ) {
        // A null or empty URL is handled inside Thumbnail, so the row keeps the same 160dp frame
        // in both cases.
        Thumbnail(
            item.thumbnailUrl,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            // Long names wrap to at most two lines, which keeps row heights bounded.
            nameLabel(
                isBeta = item.isBeta,
                name = item.name,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.size(4.dp))
            // When the creator is null, UserSummary emits nothing, but both 4dp spacers remain,
            // leaving an 8dp gap between the name and the stats row.
            UserSummary(
                item.creator,
            )
            Spacer(modifier = Modifier.size(4.dp))
            ClusterSummaryRow(
                summary = item.worldStatsSummary,
            )
        }
    }
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun Thumbnail(url: String?) {
    // Shared by the placeholder and the image so both take the same 160 by 90 frame. The border
    // and the clip use the same 8dp radius, so the cropped image corners line up with the border.
    val frameModifier =
        Modifier.width(160.dp)
            .height(90.dp)
            .border(width = 1.dp, color = AppColors.border, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))

    // Both null and "" take the placeholder branch, so an empty URL never reaches the async
    // painter.
    if (url.isNullOrEmpty()) {
        // Placeholder icon when the world has no thumbnail
        Box(modifier = frameModifier, contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_language_unknown_color),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
        }
    } else {
        // Crop scales the image to fill the whole 160 by 90 frame while keeping its aspect ratio,
        // and cuts off the overflow around the centre.
        Image(
            painter = rememberAsyncImagePainter(url),
            contentDescription = null,
            modifier = frameModifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun UserSummary(
    user: User?,
    modifier: Modifier = Modifier,
) {
    // With no user there is no avatar or name to show, so nothing is emitted and the caller's
    // spacing alone separates the other parts.
    if (user == null) {
        return
    }

    Row(
        modifier = modifier,
    ) {
        // orEmpty turns a missing photo URL or display name into an empty string, so UrlImage
        // always receives non-null text.
        UrlImage(
            url = user.photoUrl.orEmpty(),
            contentDescription = user.displayName.orEmpty(),
            width = 16,
            height = 16,
        )
        Spacer(modifier = Modifier.size(4.dp))
        // weight(1f) gives the name all the width left after the 16dp avatar and the 4dp spacer.
        weightedText(
            modifier = Modifier.weight(1f),
            text = user.displayName.orEmpty(),
            fontSize = 12.sp,
            color = AppColors.text,
            isCertified = user.isCertified,
        )
    }
}

/**
 * Sample data with two day groups of two entries each. Indices 0 to 3 are unique across groups,
 * while the other text repeats. The first group's entries are beta and the second's are not, so
 * both label variants appear. Every thumbnailUrl is non-empty, so these entries take the async
 * image branch rather than the placeholder.
 */
val previewSections =
    listOf(
        "今日" to
            listOf(
                PririDor(
                    index = 0,
                    wrsId = "wrsId",
                    name = "name",
                    thumbnailUrl = "thumbnailUrl",
                    creator =
                        User::class.fixture(
                            isCertified = false,
                            displayName = "creator name",
                        ),
                    isBeta = true,
                    worldStatsSummary =
                        Summary(
                            playCount = PlayCountVisible(1000),
                            likeCount = LikeCountVisible(2000),
                        ),
                ),
                PririDor(
                    index = 1,
                    wrsId = "wrsId",
                    name = "name",
                    thumbnailUrl = "thumbnailUrl",
                    creator =
                        User::class.fixture(
                            isCertified = false,
                            displayName = "creator name",
                        ),
                    isBeta = true,
                    worldStatsSummary =
                        Summary(
                            playCount = PlayCountVisible(1000),
                            likeCount = LikeCountVisible(2000),
                        ),
                ),
            ),
        "1月1日" to
            listOf(
                PririDor(
                    index = 2,
                    wrsId = "wrsId",
                    name = "name",
                    thumbnailUrl = "thumbnailUrl",
                    creator =
                        User::class.fixture(
                            isCertified = false,
                            displayName = "creator name",
                        ),
                    isBeta = false,
                    worldStatsSummary =
                        Summary(
                            playCount = PlayCountVisible(1000),
                            likeCount = LikeCountVisible(2000),
                        ),
                ),
                PririDor(
                    index = 3,
                    wrsId = "wrsId",
                    name = "name",
                    thumbnailUrl = "thumbnailUrl",
                    creator =
                        User::class.fixture(
                            isCertified = false,
                            displayName = "creator name",
                        ),
                    isBeta = false,
                    worldStatsSummary =
                        Summary(
                            playCount = PlayCountVisible(1000),
                            likeCount = LikeCountVisible(2000),
                        ),
                ),
            ),
    )
