/*
 * Builds the hot feed as Compose UI. SectionList walks a list of HotContents in order and turns
 * each section it renders into cells of a two-column lazy grid, most of them spanning both
 * columns. RoomCard, RankedRoomCard, OnlineContentItem and the header pieces keep no state of
 * their own, and they report taps only through callbacks passed down from SectionList's caller.
 * SectionList reads the screen width each time it composes and derives the card widths from it. It
 * hands one TagRowNestedScrollConnection to every section that takes a fadingEdge.
 */
package app.ui.hot

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.report.FloatClusterButton as AppButton
import app.report.AppColors.ButtonContainer as ButtonContainerColor
import app.report.AppColors.ButtonContent as ButtonContentColor
import app.report.AppColors.SecondaryText as CreatorTextColor
import app.report.HotContentCard as EventCard
import app.report.AppColors.LabelTextColor
import app.report.AppColors.PlaceholderIcon as PlaceholderIconTint
import app.report.SpaceCard
import app.report.AppColors.ThumbnailShade as ThumbnailShadow
import app.report.UserIcon
import app.report.rememberUrlPainter

import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.ui.main.hot.HotContents
import mu.cluster.app.ui.main.hot.WorldListItem as RoomListItem
import app.ui.hot.PickupPager as Pickup

import deeplink.DeeplinkOrigin as PickupTarget

import app.analytics2.Destination as ContentSource

/**
 * Each section's callbacks are wired here. Pickup forwards its string and target unchanged.
 * View-all taps pass the section itself back, and WorldRankings segment taps go to
 * onClickRankingViewAll.
 */
@Composable
fun SectionList(
    sections: List<HotContents>,
    listState: LazyGridState,
    onClickPickupContentItem: (String, PickupTarget) -> Unit,
    onClickOnlineHotContentItem: (OnlineHotContent, ContentSource) -> Unit,
    onClickRoomListItem: (RoomListItem) -> Unit,
    onClickViewAll: (HotContents) -> Unit,
    onClickRankingViewAll: (HotContents.WorldRankings.WorldRankingsSegment) -> Unit,
) {
    // This is the screen width in dp. For example, a 360dp-wide screen gives 360.dp, so the 0.44
    // factor below yields 158.4dp cards, while WorldRankings gets the full 360dp.
    val dp = LocalConfiguration.current.screenWidthDp.dp
    // A new instance is created on every composition of SectionList and shared by every section
    // below that takes a fadingEdge.
    val fadingEdge = TagRowNestedScrollConnection()
    // Full-width sections claim both columns through maxLineSpan. PopularSpacesAndEvents items
    // take one column each, so they flow two per row with an 8dp gap between the columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Sections are emitted in list order. Each branch adds zero or more grid cells, and an
        // empty list in a checked section adds nothing, so no blank row appears.
        sections.forEach { section ->
            when (section) {
                is HotContents.Pickup -> {
                    if (section.items.isNotEmpty()) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Pickup(
                                pickupContentList = section.items,
                                onClick = onClickPickupContentItem,
                            )
                        }
                    }
                }

                is HotContents.FriendsJoiningIn -> {
                    if (section.items.isNotEmpty()) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            FriendsJoiningIn(
                                items = section.items,
                                onClickItem = { content, source ->
                                    onClickOnlineHotContentItem(content, source)
                                },
                                onClickViewAll = {
                                    onClickViewAll(section)
                                },
                                fadingEdge = fadingEdge,
                                cardWidth = dp * 0.44f,
                            )
                        }
                    }
                }

                is HotContents.WorldRankings -> {
                    // Unlike the other branches, this one has no emptiness check. WorldRankings
                    // receives the whole section object rather than an item list.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        WorldRankings(
                            items = section,
                            onClickType = { segment ->
                                onClickRankingViewAll(segment)
                            },
                            onClickItem = { item ->
                                onClickRoomListItem(item)
                            },
                            fadingEdge = fadingEdge,
                            cardWidth = dp,
                        )
                    }
                }

                is HotContents.PririDor -> {
                    if (section.items.isNotEmpty()) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            PririDor(
                                items = section.items,
                                onClickItem = { item ->
                                    onClickRoomListItem(item)
                                },
                                onClickViewAll = {
                                    onClickViewAll(section)
                                },
                                fadingEdge = fadingEdge,
                                cardWidth = dp * 0.44f,
                            )
                        }
                    }
                }

                is HotContents.FollowingContents -> {
                    // This section type has no layout; reaching it fails.
                    throw NullPointerException()
                }

                is HotContents.PopularSpacesAndEvents -> {
                    // Each content takes one column, so five items fill rows of 2, 2 and 1. Every
                    // click is tagged ContentSource.HotOnlineSpace, whatever the content's type.
                    if (section.items.isNotEmpty()) {
                        // Full-width 24dp spacers before and after the items set this block apart
                        // from the neighbouring sections.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            SectionSpacer()
                        }
                        items(
                            items = section.items,
                            span = { GridItemSpan(1) },
                        ) { content ->
                            OnlineContentItem(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                content = content,
                                onClick = { clicked ->
                                    onClickOnlineHotContentItem(clicked, ContentSource.HotOnlineSpace)
                                },
                            )
                        }
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            SectionSpacer()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Card for one world: a rounded 16:9 thumbnail with its title over a bottom shadow, then a creator
 * row and a title of up to two lines. The whole card is one click target that passes the item
 * back.
 */
@Composable
fun RoomCard(
    modifier: Modifier,
    item: RoomListItem.World,
    onClick: (RoomListItem) -> Unit,
) {
    // Clipping comes before clickable, so the touch ripple is bounded by the 8dp rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick(item) },
    ) {
        // The Box stacks its children in order: the thumbnail first, then the gradient, then the
        // label, each drawn over the one before.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth(),
        ) {
            // 1.7777778 is 16/9, so the height is the width times 9/16. A 158.4dp-wide card gives
            // a thumbnail about 89.1dp tall, and Crop fills that frame and trims the overflow.
            Image(
                painter = rememberUrlPainter(item.thumbnailUrl),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            // Shadow gradient behind the label at the bottom of the thumbnail
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, ThumbnailShadow))),
            )
            // This Box is the last child, so the title is drawn above the shadow gradient.
            Box(
                modifier = Modifier.align(Alignment.BottomStart),
            ) {
                ThumbnailLabel(
                    modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                    text = item.title,
                    color = LabelTextColor,
                    isVertical = true,
                    fontWeight = FontWeight.W600,
                )
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        // The 48dp world icon is centred first, and the creator/title column is drawn over it,
        // because later Box children sit on top.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_world_filled),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                colorFilter = ColorFilter.tint(PlaceholderIconTint),
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    UserIcon(item.creatorIconUrl, "", 18, 18)
                    Spacer(modifier = Modifier.size(4.dp))
                    CreatorName(
                        creatorName = item.creatorName,
                        fontSize = 12.sp,
                        color = CreatorTextColor,
                        isBeta = item.isBeta,
                        iconSize = 16,
                    )
                }
                Spacer(modifier = Modifier.size(5.dp))
                // The 42dp cap equals two 21sp lines at the default font scale, matching maxLines
                // = 2 below.
                Box(
                    modifier = Modifier.heightIn(max = 42.dp),
                ) {
                    IconTitle(
                        iconUrl = item.creatorIconUrl,
                        title = item.title,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W900,
                        lineHeight = 21.sp,
                        maxLines = 2,
                        iconSpacing = 4.dp,
                    )
                }
                Spacer(modifier = Modifier.size(3.dp))
            }
        }
    }
}

/**
 * Plain heading with no action. It ends with the same 12dp spacer as SectionHeader, so content
 * below starts at the same offset either way.
 */
@Composable
fun SectionTitle(text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = text,
            fontSize = 18.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 22.5.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.size(12.dp))
    }
}

/**
 * Heading with a trailing chevron button. Only the button, not the title text, triggers onClick.
 */
@Composable
fun SectionHeader(
    title: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width left after the spacer and button. A long
            // title therefore ellipsizes on one line instead of pushing the button off-screen.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.W500,
                lineHeight = 22.5.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.size(8.dp))
            AppButton(
                radius = 8f,
                onClick = onClick,
                contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ButtonContainerColor,
                    contentColor = ButtonContentColor,
                ),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right_s),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
    }
}

/**
 * Fixed 24dp square. Inside a full-span grid cell it only adds 24dp of vertical space.
 */
@Composable
fun SectionSpacer() {
    Spacer(
        modifier = Modifier.size(24.dp),
    )
}

/**
 * Picks a card by content type. Space goes to SpaceCard, and Event goes to EventCard. Any other
 * type draws nothing inside the cell.
 */
@Composable
fun OnlineContentItem(
    modifier: Modifier = Modifier,
    content: OnlineHotContent,
    onClick: (OnlineHotContent) -> Unit,
) {
    // The type is read once into a local, so the when branches can smart-cast it and pass the
    // narrowed type to SpaceCard and EventCard.
    val onlineHotContentType = content.onlineHotContentType

    when (onlineHotContentType) {
        is OnlineHotContentType.Space -> {
            SpaceCard(
                modifier,
                content.thumbnailUrl,
                content.title,
                content.userNumber,
                onlineHotContentType,
                content.playerPhotoUrls,
                { onClick(content) },
            )
        }

        is OnlineHotContentType.Event -> {
            // The call passes no modifier to EventCard, so the wrapping Box is what applies the
            // caller's modifier, such as the grid's 16dp padding.
            Box(modifier) { EventCard(
                content.title,
                content.thumbnailUrl,
                content.isUserCertified,
                content.userNumber,
                onlineHotContentType,
                content.playerPhotoUrls,
                { onClick(content) },
            ) }
        }

        else -> {}
    }
}

/**
 * Wraps RoomCard with a ranking badge when rank falls in the top ten, and otherwise shows the
 * plain card.
 */
@Composable
fun RankedRoomCard(
    modifier: Modifier,
    item: RoomListItem.World,
    rank: Int,
    onClick: (RoomListItem) -> Unit,
) {
    // rank is zero-based: 0 maps to the 1st badge and 9 to the 10th. Negative ranks, or ranks of
    // 10 and above, give null and fall through to the plain card below.
    val badgeDrawable = when (rank) {
        0 -> R.drawable.img_ranking_label_1st
        1 -> R.drawable.img_ranking_label_2nd
        2 -> R.drawable.img_ranking_label_3rd
        3 -> R.drawable.img_ranking_label_4th
        4 -> R.drawable.img_ranking_label_5th
        5 -> R.drawable.img_ranking_label_6th
        6 -> R.drawable.img_ranking_label_7th
        7 -> R.drawable.img_ranking_label_8th
        8 -> R.drawable.img_ranking_label_9th
        9 -> R.drawable.img_ranking_label_10th
        else -> null
    }

    if (badgeDrawable != null) {
        // The card is shifted 4dp right inside the Row, and the 32dp-wide badge is drawn after it
        // at the Box's top-start corner. The badge therefore overlaps the card's left edge and
        // sticks out 4dp past it.
        Box(
            modifier = Modifier.wrapContentSize(),
        ) {
            Row {
                Spacer(
                    modifier = Modifier.width(4.dp),
                )
                RoomCard(
                    modifier = modifier,
                    item = item,
                    onClick = onClick,
                )
            }
            Image(
                painter = painterResource(badgeDrawable),
                contentDescription = null,
                modifier = Modifier.width(32.dp),
                contentScale = ContentScale.FillWidth,
            )
        }
    } else {
        // No 4dp shift is added here, so unranked cards sit flush at the start while ranked ones
        // are offset by 4dp.
        RoomCard(
            modifier = modifier,
            item = item,
            onClick = onClick,
        )
    }
}
