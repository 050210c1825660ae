/*
 * Builds the thumbnail cards that present an online hot content item, either a space or an event,
 * using Compose. HotContentCard lays a thumbnail card out through ClickableCard, and
 * HotContentBody chooses the space or event layout from the subtype of OnlineHotContentType. Both
 * layouts may use AlternatingContent, which runs an endless linear timer and cross-animates
 * between two slots. Chips share RoundedContainer, so their padding, border and corner radius stay
 * the same. The functions keep no state of their own beyond Compose's remembered transition.
 */
package app.report

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.currentComposer
import app.report.AlternatingPane as PriraTecActivityArgs
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight as c
import androidx.compose.foundation.layout.height as d
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size as h
import androidx.compose.foundation.layout.width as l
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.DisplayState
import app.util.formatDateTime
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.model.RoomServerType

// ロケーションは以下のとおり
// 1. HotContentBody -> [SpaceHotContent or EventHotContent]
// 2. SpaceHotContent -> [SpaceInfo, TagList]
// 3. EventHotContent -> [AlternatingContent]
// 4. UserProfileIcons -> [AvatarStack, UserNumber]
// 5. AlternatingContent -> [content1, content2]

@Composable
fun AlternatingContent(
    contentChangeDuration: Int,
    displayDuration: Int,
    content1: @Composable AnimatedVisibilityScope.() -> Unit,
    content2: @Composable AnimatedVisibilityScope.() -> Unit
) {
    Box {
        // One cycle is the time content1 is shown plus the time content2 is shown. With 3000 and
        // 3000 the cycle is 6000 ms and content1Proportion is 0.5.
        val cycleDuration = contentChangeDuration + displayDuration
        // content1 is shown while the animated value stays within its share of the cycle
        val content1Proportion = contentChangeDuration.toFloat() / cycleDuration
        // The value climbs linearly from 0 to 1 over one cycle, and RepeatMode.Restart snaps it
        // back to 0. That jump is what brings content1 back after content2.
        val transition = rememberInfiniteTransition("Alternating Animation").animateFloat(
            0f,
            1.0F,
            infiniteRepeatable(tween(durationMillis = cycleDuration, easing = LinearEasing), RepeatMode.Restart),
            "Alternating Animation float"
        )
        val animateFloat = transition.value
        // With a proportion of 0.5, the first 3000 ms (value up to 0.5) give Content1 and the rest
        // give Content2. At exactly 0.5 it is still Content1, because the test is strictly
        // greater.
        val displayState =
            remember(animateFloat) {
                if (animateFloat > content1Proportion) PriraTecActivityArgs.Content2
                else PriraTecActivityArgs.Content1
            }
        // Both slots sit stacked in the same Box, so during a switch the leaving slot and the
        // entering slot animate over each other. Entry slides up from a third of the slot's height
        // below while fading in over 1000 ms.
        AnimatedVisibility(
            visible = displayState == PriraTecActivityArgs.Content1,
            enter = slideInVertically(
                tween(durationMillis = 1000),
                { it / 3 }
            ) + fadeIn(tween(durationMillis = 1000)),
            exit = slideOutVertically(
                tween(durationMillis = 1000),
                { 1000 }) + fadeOut(),
            content = content1
        )

        // Uses the same enter and exit specs as the first slot, so the swap looks the same in both
        // directions.
        AnimatedVisibility(
            visible = displayState == PriraTecActivityArgs.Content2,
            enter = slideInVertically(
                tween(durationMillis = 1000),
                { it / 3 }
            ) + fadeIn(tween(durationMillis = 1000)),
            exit = slideOutVertically(
                tween(durationMillis = 1000),
                { 1000 }) + fadeOut(),
            content = content2
        )
    }
}

/**
 * Wraps a row of chip content in an 8 dp rounded shape with a 1 dp border in the chip background
 * colour. The given colour fills the shape, and 8 by 4 dp of padding surrounds the content.
 */
@Composable
fun RoundedContainer(
    backgroundColor: Color,
    content: @Composable RowScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .border(1.dp, AppColors.ChipBackground, RoundedCornerShape(8.dp))
            .background(backgroundColor, RoundedCornerShape(8.dp))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}

/**
 * Shows a server-type icon, the name and, when certified is true, a certified mark, all inside one
 * chip.
 */
@Composable
fun BorderRoundedItem(
    name: String,
    certified: Boolean,
    type: RoomServerType
) {
    RoundedContainer(backgroundColor = AppColors.ChipBackground) {
        RoomServerIcon(
            modifier = Modifier.h(16.dp),
            roomServerType = type,
            tint = AppColors.ChipContent
        )
        Spacer(Modifier.l(2.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight with fill = false lets a long name shrink and end in an ellipsis, so the
            // certified icon after it keeps its room. A short name takes only its own width.
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = name,
                color = AppColors.ChipContent,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Uncertified items get neither the icon nor its 2 dp gap.
            if (certified) {
                Spacer(Modifier.l(2.dp))
                CertifiedIcon(
                    size = 16f
                )
            }
        }
    }
}

/**
 * Stacks three layers in one clickable box: the thumbnail, a dark gradient along the bottom, and
 * the caller's content on top.
 */
@Composable
fun ClickableCard(
    thumbnailUrl: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
    ) {
        // The thumbnail is held to a 16:9 ratio and cropped to fill it. That ratio also sets the
        // card's height.
        Image(
            painter = rememberUrlPainter(thumbnailUrl),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1.7777778f)
                .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        // A 52 dp band at the bottom fades from transparent into the shade colour, which keeps
        // overlaid text readable on bright thumbnails.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .d(52.dp)
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.ThumbnailShade)))
        )
        // matchParentSize makes the overlay exactly as large as the image, so the caller's content
        // is placed within the thumbnail's bounds with an 8 dp inset.
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(horizontal = 8.dp, vertical = 8.dp)
        ) {
            content()
        }
    }
}

/**
 * For events, alternates every 3000 ms between the opening time and the event name. The two
 * banners swap background and text colours so the change stands out.
 */
@Composable
fun EventHotContent(
    name: String,
    certified: Boolean,
    content: OnlineHotContentType.Event
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The time banner always passes certified = false. Only the name banner carries the
        // certified flag.
        AlternatingContent(
            3000,
            3000,
            content1 = {
                ContentBanner(
                    backgroundColor = AppColors.ChipBackground,
                    textColor = AppColors.ChipContent,
                    name = formatDateTime("HH:mm~", content.openDateTime),
                    certified = false
                )
            },
            content2 = {
                ContentBanner(
                    backgroundColor = AppColors.ChipContent,
                    textColor = AppColors.ChipBackground,
                    name = name,
                    certified = certified
                )
            }
        )
    }
}

/**
 * Composes a complete card: the type-specific body at the top and the user icons with the user
 * count at the bottom.
 */
@Composable
fun HotContentCard(
    title: String,
    thumbnailUrl: String,
    certified: Boolean,
    userNumber: DisplayState,
    onlineHotContentType: OnlineHotContentType,
    userProfileIconUrlList: List<String>,
    onClick: () -> Unit,
) {
    ClickableCard(
        thumbnailUrl = thumbnailUrl,
        onClick = onClick
    ) {
        // The weighted Spacer between body and icons takes up the leftover height, which pins
        // UserProfileIcons to the bottom edge of the thumbnail.
        Column(
            modifier = Modifier.c(1f)
        ) {
            HotContentBody(
                name = title,
                certified = certified,
                onlineHotContentType = onlineHotContentType
            )
            Spacer(Modifier.weight(1f))
            UserProfileIcons(
                userProfileIconUrlList = userProfileIconUrlList,
                userNumber = userNumber
            )
        }
    }
}

/**
 * For spaces, tags are shown only when there are any.
 */
@Composable
fun SpaceHotContent(
    name: String,
    certified: Boolean,
    content: OnlineHotContentType.Space
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When there are tags, the space info and a 300 dp tag list alternate every 3000 ms.
        if (content.tagList.isNotEmpty()) {
            AlternatingContent(
                3000,
                3000,
                content1 = { SpaceInfo(name, certified, content) },
                content2 = {
                    TagList(
                        modifier = Modifier.l(300.dp),
                        tagList = content.tagList
                    )
                }
            )
        } else {
            // With an empty tag list there is nothing to alternate with, so the info is shown
            // without animation.
            SpaceInfo(name, certified, content)
        }
    }
}

/**
 * Shows the space's chip, preceded by a beta badge chip when the space is flagged as beta.
 */
@Composable
fun SpaceInfo(
    name: String,
    certified: Boolean,
    content: OnlineHotContentType.Space
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (content.isBeta) {
            RoundedContainer(backgroundColor = AppColors.ChipBackground) {
                BetaBadge()
            }
        }
        BorderRoundedItem(
            name = name,
            certified = certified,
            type = content.roomServerType
        )
    }
}

/**
 * Shows a single text chip in the given colours. The certified flag is passed through as
 * showDivider.
 */
@Composable
fun ContentBanner(
    backgroundColor: Color,
    textColor: Color,
    name: String,
    certified: Boolean
) {
    RoundedContainer(backgroundColor = backgroundColor) {
        BorderRoundedItemContent(
            color = textColor,
            text = name,
            showDivider = certified
        )(this, currentComposer, 0)
    }
}

/**
 * Puts the avatar stack on the left and the user count on the right. The 8 dp end padding keeps
 * the count away from the card's edge.
 */
@Composable
fun UserProfileIcons(
    userProfileIconUrlList: List<String>,
    userNumber: DisplayState
) {
    Row(
        modifier = Modifier
            .padding(end = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the avatar stack all the width the count does not use.
        AvatarStack(
            modifier = Modifier.weight(1f),
            userProfileIconUrlList = userProfileIconUrlList,
            borderColor = AppColors.AvatarBackground
        )
        UserNumberDisplay(
            userNumber,
            FontWeight.W500,
            15.sp,
            AppColors.ChipContent,
            AppColors.ChipContent
        )
    }
}

/**
 * Sends each content subtype to its own layout.
 */
@Composable
fun HotContentBody(
    name: String,
    certified: Boolean,
    onlineHotContentType: OnlineHotContentType
) {
    // Any subtype other than Space or Event renders nothing, which leaves the top of the card
    // empty.
    when (onlineHotContentType) {
        is OnlineHotContentType.Space -> SpaceHotContent(
            name = name,
            certified = certified,
            content = onlineHotContentType
        )

        is OnlineHotContentType.Event -> EventHotContent(
            name = name,
            certified = certified,
            content = onlineHotContentType
        )

        else -> {}
    }
}
