/*
 * Composables for the space section of the screen: a titled list of hot-content cards driven by a
 * ContentState, plus the views it shows while loading or after a failure. Loading shows shimmering
 * placeholder boxes, and an error shows a fixed-height card with a failure message. Ready content
 * becomes one card per item, with a gradient laid over the card's lower edge. A card tap passes
 * only that item's content type back to the caller.
 */
package app.ui.lantadex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.CardBackgroundColor
import app.report.HotContentCard
import app.report.PlaceholderColor
import app.report.PlaceholderHighlightColor
import app.report.PrimaryTextColor
import app.report.ScrimColor
import app.report.SecondaryTextColor
import highlight.shimmerHighlight
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.ui.lantadex.ContentState
import placeholder.placeholder

/**
 * A full-width rounded card, 113dp high, with its title centred; here it shows the load-failure
 * message in place of the list.
 */
@Composable
internal fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(113.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(CardBackgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            color = SecondaryTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

    }
}

/**
 * Renders the section for Loading, for Error, and for ready content with at least one item. Only a
 * ready state with an empty list draws nothing, not even the heading.
 */
@Composable
fun SpaceListContent(
    state: ContentState,
    onClick: (OnlineHotContentType) -> Unit,
) {
    // コンテンツが空のときはUIを表示しない
    if (
        state !is ContentState.ContentIsReady ||
        state.items.isNotEmpty()
    ) {
        // Only horizontal 16dp padding is set; the spacers supply the vertical spacing.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.world_detail_title_space),
                color = PrimaryTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(
                Modifier.size(16.dp)
            )

            // The heading and both 16dp spacers sit outside this branch, so the loading, error and
            // ready states keep the same outer frame.
            when (state) {
                is ContentState.Loading -> LoadingPlaceholders()
                is ContentState.Error -> SectionHeader(
                    title = stringResource(R.string.section_content_info_loading_failed)
                )

                is ContentState.ContentIsReady -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Items appear in list order. Each goes in a Box so the gradient can be
                        // stacked on the card, because a Box draws later children above earlier
                        // ones.
                        for (content in state.items) {
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Each lambda captures its own item's onlineHotContentType, which
                                // is the only value passed back to onClick.
                                HotContentCard(
                                    title = content.title,
                                    imageUrl = content.thumbnailUrl,
                                    isUserCertified = content.isUserCertified,
                                    userNumber = content.userNumber,
                                    type = content.onlineHotContentType,
                                    iconUrls = content.playerPhotoUrls,
                                    onClick = { onClick(content.onlineHotContentType) },
                                )

                                // カード下部に重ねるグラデーション
                                Box(
                                    modifier = Modifier.fillMaxWidth()
                                        .height(52.dp)
                                        .align(Alignment.BottomCenter)
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(
                                            Brush.verticalGradient(
                                                listOf(
                                                    Color.Transparent,
                                                    ScrimColor,
                                                )
                                            )
                                        )
                                )
                            }
                        }
                    }
                }
            }

            // Closes the section with 16dp of space under whichever branch was drawn.
            Spacer(
                Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Draws count full-width rounded boxes, each 194dp high and 16dp apart, with the placeholder
 * always visible. The default of 3 gives three boxes, and a count of 0 or less leaves an empty
 * column.
 */
@Composable
fun LoadingPlaceholders(count: Int = 3) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        for (i in 0 until count) {
            // The background and the placeholder share PlaceholderColor, with
            // shimmerHighlight(PlaceholderHighlightColor) as the highlight.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(194.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(PlaceholderColor)
                    .placeholder(
                        visible = true,
                        color = PlaceholderColor,
                        highlight = shimmerHighlight(PlaceholderHighlightColor),
                    )
            )
        }
    }
}
