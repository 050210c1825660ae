/*
 * Composable pieces that draw an online event card: a 16:9 thumbnail carrying an open-time badge,
 * a user count and an overlapping avatar stack, then the owner row and the event title below it.
 * showEventCard is the entry point. It stacks showThumbnailAndUsers and showTitleAndOwner inside
 * one clickable column and passes the same Event down, so the badge and the owner row both read
 * from it. The helpers keep no state and take every color from EventColors.
 */
package app.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.DisplayState
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContentType
import app.util.DateFormatter
import app.report.WeightedText as weightedText
import app.report.UserAvatar as ProfileIcon
import app.report.UserNumberDisplay as OutlinedNumberText
import androidx.compose.ui.text.font.FontWeight

/**
 * Badge showing the event's open time, with an animation in front of it only while the event is
 * opening.
 */
@Composable
fun showOpenTime(
    currentEvent: OnlineHotContentType.Event
) {
    // The border has the same color and 8dp shape as the fill, so it blends into the badge instead
    // of outlining it, while still adding 1dp around the content.
    Box(
        modifier = Modifier
            .border(1.dp, EventColors.badgeBackground, RoundedCornerShape(8.dp))
            .background(EventColors.badgeBackground, RoundedCornerShape(8.dp))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (currentEvent.isOpening) {
                EventAnimation()
            }
            // The spacer sits outside the if, so a closed event still gets a 2dp gap before the
            // time text.
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = DateFormatter.format("HH:mm~", currentEvent.openDateTime),
                color = EventColors.lightText,
                fontSize = 13.sp,
                fontWeight = FontWeight.W500,
                maxLines = 1
            )
        }
    }
}

@Composable
fun showTitleAndOwner(
    title: String,
    isOwner: Boolean,
    currentEvent: OnlineHotContentType.Event
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The calendar icon sits behind the owner and title column
        showCalendarIcon()
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            showOwnerProfile(
                currentEvent.eventOwnerName,
                currentEvent.ownerUserProfileIconUrl,
                isOwner
            )
            Spacer(modifier = Modifier.size(4.dp))
            // At a 21sp line height, three lines take 63 units and a fourth would pass the 74dp
            // cap. At default font scale, roughly three lines show before the ellipsis.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().heightIn(max = 74.dp),
                color = EventColors.titleText,
                fontSize = 14.sp,
                fontWeight = FontWeight.W200,
                lineHeight = 21.sp,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun showThumbnailAndUsers(
    thumbnailUrl: String,
    userNumber: DisplayState,
    userProfileIconUrlList: List<String>,
    currentEvent: OnlineHotContentType.Event
) {
    // One value serves as the corner radius of the image and gradient and as the end and bottom
    // inset of the overlay.
    val thumbnailGradientOffset = 8.0f

    Box {
        // 1.7777778 is 16/9, so the height follows the available width: a 320dp wide card gets a
        // 180dp tall image. The crop fills that box whatever the source ratio is.
        Image(
            painter = rememberUrlPainter(thumbnailUrl),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1.7777778f)
                .clip(RoundedCornerShape(thumbnailGradientOffset.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        // A 40dp strip fades from transparent to gradientEnd along the bottom edge, behind the
        // avatar stack. The same rounded clip keeps its bottom corners inside the image's rounded
        // corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(thumbnailGradientOffset.dp))
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, EventColors.gradientEnd)
                    )
                )
        )
        // matchParentSize sizes the overlay to the image after measurement, so the overlay never
        // enlarges the box.
        Box(modifier = Modifier.matchParentSize()) {
            val endPadding = 4.0f
            // SpaceBetween pins the badge row to the top and the avatars to the bottom. The inset
            // is 4dp on the start and top and 8dp on the end and bottom.
            Column(
                modifier = Modifier
                    .padding(
                        start = endPadding.dp,
                        top = endPadding.dp,
                        end = thumbnailGradientOffset.dp,
                        bottom = thumbnailGradientOffset.dp
                    )
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // The open-time badge sits at the start and the user count at the end of this row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    showOpenTime(currentEvent)
                    showUserNumber(userNumber)
                }
                AvatarStack(
                    userProfileIconUrlList = userProfileIconUrlList,
                    borderColor = EventColors.avatarBackground,
                    avatarSize = 24,
                    overlapDp = 16f
                )
            }
        }
    }
}

@Composable
fun showCalendarIcon() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_calendar_outlined),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            colorFilter = ColorFilter.tint(EventColors.iconTint)
        )
    }
}

/**
 * Entry point for one event card. The whole card, thumbnail and text alike, triggers onClick.
 */
@Composable
fun showEventCard(
    modifier: Modifier = Modifier,
    thumbnailUrl: String,
    title: String,
    isOwner: Boolean,
    userNumber: DisplayState,
    onlineHotContentType: OnlineHotContentType.Event,
    userProfileIconUrlList: List<String>,
    onClick: () -> Unit
) {
    val horizontalPadding = 8.0f

    // clip comes before clickable, so the press ripple stays inside the 8dp rounded shape. The
    // same 8dp value also sets the gap between the thumbnail and the title.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(horizontalPadding.dp))
            .clickable { onClick() }
    ) {
        showThumbnailAndUsers(thumbnailUrl, userNumber, userProfileIconUrlList, onlineHotContentType)
        Spacer(modifier = Modifier.size(horizontalPadding.dp))
        showTitleAndOwner(title, isOwner, onlineHotContentType)
    }
}

/**
 * Row with a 16dp square profile icon and the owner's name. The name wraps to at most two lines.
 */
@Composable
fun showOwnerProfile(
    name: String,
    iconUrl: String,
    isOwner: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val horizontalPadding = 4.0f
        val horizontalPadding1 = 16.0f

        ProfileIcon(iconUrl, "", horizontalPadding1.dp, horizontalPadding1.dp)
        Spacer(modifier = Modifier.size(horizontalPadding.dp))
        weightedText(
            text = name,
            fontSize = 12.sp,
            fontWeight = FontWeight.W200,
            color = EventColors.darkText,
            isCertified = isOwner,
            iconSize = 16f,
            maxLines = 2
        )
    }
}

/**
 * Box draws its children in order, so the dark copy shifted 1dp down is drawn first. The light
 * copy drawn after it covers it, leaving a thin dark edge below that reads as a shadow.
 */
@Composable
fun showUserNumber(userNumber: DisplayState) {
    Box {
        // Offset copy drawn underneath as a shadow
        Box(modifier = Modifier.offset(0.dp, 1.dp)) {
            OutlinedNumberText(userNumber, FontWeight.W500, 15.sp, EventColors.darkText, EventColors.darkText)
        }
        OutlinedNumberText(userNumber, FontWeight.W500, 15.sp, EventColors.lightText, EventColors.lightText)
    }
}
