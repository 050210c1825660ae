/*
 * Renders a horizontally paged carousel with a dot indicator underneath, one page per pickup item.
 * PickupPager reads each page's item, picks a card by its subtype and sends taps back through its
 * onClick with the item's deeplink and a fixed room-entry origin. Every card goes through
 * PickupCard, which draws the framed row of thumbnail plus caller-supplied column. The three card
 * variants differ only in what they put in that column. The pager and the indicator share one
 * pager state, and a nested scroll connection stops leftover horizontal swipes from reaching outer
 * scroll containers.
 */
package app.ui.hot

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.hot.PickupPagerIndicator as HorizontalPagerIndicator
import app.report.AppColors
import app.report.rememberUrlPainter as rememberImagePainter
import app.report.EventScheduleLabel
import deeplink.DeeplinkOrigin
import app.analytics2.Destination as RoomEntrySource
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.model.PickupContent
import java.time.OffsetDateTime

/**
 * Shared card frame that puts a thumbnail on the left and the caller's content in a column on the
 * right, with the inner area clickable.
 */
@Composable
fun PickupCard(
    modifier: Modifier = Modifier,
    thumbnailUrl: String,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters here: the shadow uses the rounded shape, background and padding come
    // next, and clip and clickable come after the padding, so the 8 dp padding ring lies outside
    // the clipped, clickable area and taps there do not fire onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(8.dp, RoundedCornerShape(8.dp), ambientColor = AppColors.Shadow)
            .background(AppColors.CardBackground, RectangleShape)
            .padding(8.dp)
            .clip(RoundedCornerShape(8.dp))
            .wrapContentHeight()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image and the text column both carry weight 1, so after the spacer the remaining
        // width is split evenly; fill = false lets the image stay narrower than its half while the
        // column fills its own. Crop scales the picture to cover its frame and cuts off the
        // overflow.
        Image(
            painter = rememberImagePainter(thumbnailUrl),
            contentDescription = null,
            modifier = Modifier
                .size(200.dp)
                .weight(1f, fill = false)
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            content()
        }
    }
}

/**
 * Whichever card type is tapped, the tap reports that item's deeplink together with a
 * HotOnlinePickup room-entry origin.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PickupPager(
    pickupContentList: List<PickupContent>,
    onClick: (String, DeeplinkOrigin) -> Unit
) {
    // Consume all except vertical scroll Y
    val connection = object : NestedScrollConnection {
        // Returning available with y set to 0 marks all leftover horizontal delta as consumed, so
        // parents only receive the vertical remainder; for example, available (30, 12) returns
        // (30, 0) and only the 12 px of vertical scroll passes up.
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            return available.copy(y = 0f)
        }
    }

    // The page count comes from a lambda over the list size, so an empty list gives a pager with
    // no pages.
    val pickupState = rememberPagerState(pageCount = { pickupContentList.size })

    Column {
        Spacer(Modifier.height(16.dp))
        // Pages index the list directly, and page always falls within 0 until the list size.
        // Event, World and ExternalLink items get their matching card. Any other subtype renders
        // nothing, which leaves an empty page that still counts toward the page total.
        HorizontalPager(
            state = pickupState,
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(connection),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
            pageSpacing = 4.dp,
            verticalAlignment = Alignment.CenterVertically,
        ) { page ->
            when (val pickup = pickupContentList[page]) {
                is PickupContent.Event -> {
                    // The item's title is passed in as the card description.
                    EventPickupCard(
                        openDateTime = pickup.openDateTime,
                        thumbnailUrl = pickup.thumbnailUrl,
                        eventScheduleType = pickup.eventScheduleType,
                        description = pickup.title,
                        userProfileIconUrl = pickup.userProfileIconUrl,
                        userName = pickup.userDisplayName,
                        certifiedUser = pickup.isCertifiedUser,
                        animateThumbnail = pickup.eventScheduleType == EventScheduleType.NOW,
                        onClick = {
                            onClick(
                                pickup.deeplink,
                                DeeplinkOrigin.RoomEntryOrigin(RoomEntrySource.HotOnlinePickup),
                            )
                        },
                    )
                }

                is PickupContent.World -> {
                    WorldPickupCard(
                        thumbnailUrl = pickup.thumbnailUrl,
                        description = pickup.title,
                        userName = pickup.userDisplayName,
                        userProfileIconUrl = pickup.userProfileIconUrl,
                        certifiedUser = pickup.isCertifiedUser,
                        onClick = {
                            onClick(
                                pickup.deeplink,
                                DeeplinkOrigin.RoomEntryOrigin(RoomEntrySource.HotOnlinePickup),
                            )
                        },
                    )
                }
                is PickupContent.ExternalLink -> {
                    ExternalLinkPickupCard(
                        thumbnailUrl = pickup.thumbnailUrl,
                        title = pickup.title,
                        onClick = {
                            onClick(
                                pickup.deeplink,
                                DeeplinkOrigin.RoomEntryOrigin(RoomEntrySource.HotOnlinePickup),
                            )
                        },
                    )
                }
                else -> {}
            }
        }

        // Shares pickupState with the pager so the active dot follows the current page, and takes
        // the same list size as its page count.
        HorizontalPagerIndicator(
            pagerState = pickupState,
            pageCount = pickupContentList.size,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(8.dp),
            activeColor = AppColors.IndicatorActive,
            inactiveColor = AppColors.IndicatorInactive,
            spacing = 6.dp,
        )
    }
}

/**
 * Fills the card's column with the schedule label, placed above the shared description and author
 * block.
 */
@Composable
fun EventPickupCard(
    modifier: Modifier = Modifier,
    openDateTime: OffsetDateTime,
    thumbnailUrl: String,
    eventScheduleType: EventScheduleType,
    description: String,
    userProfileIconUrl: String,
    userName: String,
    certifiedUser: Boolean,
    animateThumbnail: Boolean,
    onClick: () -> Unit,
) {
    PickupCard(modifier, thumbnailUrl, onClick) {
        EventScheduleLabel(
            eventScheduleType = eventScheduleType,
        )
        PickupCardTextContent(
            description = description,
            userProfileIconUrl = userProfileIconUrl,
            userName = userName,
            certifiedUser = certifiedUser,
        )
    }
}

/**
 * Same layout as the event card, minus the schedule label.
 */
@Composable
fun WorldPickupCard(
    modifier: Modifier = Modifier,
    thumbnailUrl: String,
    description: String,
    userName: String,
    userProfileIconUrl: String,
    certifiedUser: Boolean,
    onClick: () -> Unit,
) {
    PickupCard(modifier, thumbnailUrl, onClick) {
        PickupCardTextContent(
            description = description,
            userProfileIconUrl = userProfileIconUrl,
            userName = userName,
            certifiedUser = certifiedUser,
        )
    }
}

/**
 * Shows only the title, in bold, at most two lines and cut off with an ellipsis beyond that.
 */
@Composable
fun ExternalLinkPickupCard(
    modifier: Modifier = Modifier,
    thumbnailUrl: String,
    title: String,
    onClick: () -> Unit,
) {
    PickupCard(modifier, thumbnailUrl, onClick) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
