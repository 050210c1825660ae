/*
 * Builds one card of a hot-content list with Jetpack Compose. showHotContentCard is the entry
 * point. It stacks a thumbnail overlay from showThumbnailAndUsers over a details block chosen by
 * the runtime type of OnlineHotContentType: showEventCard for events, showSpaceCard for spaces,
 * and nothing for any other type. The helpers hold no state. Every value they draw comes from
 * their parameters, AppColors and R drawables, and they share the 16:9 boxes and 8dp rounded
 * corners that keep the thumbnail and details areas the same shape.
 */
package app.ui.hot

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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.AvatarStack
import app.report.EventAnimation
import app.report.RoomServerIcon
import app.report.TagList
import app.report.UrlImage
import app.report.UserNumberDisplay
import app.report.WeightedText
import app.report.rememberUrlPainter
import app.ui.common.DisplayState
import app.util.formatDateTime
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.model.RoomServerType

/**
 * Draws a 16dp badge whose border and fill use the same Secondary color, so it reads as one solid
 * rounded square. The icon is inset 2dp and tinted OnSecondary, and its null description keeps it
 * out of accessibility output.
 */
@Composable
fun showBetaIcon() {
    Box(
        Modifier
            .size(16.dp)
            .border(
                1.dp,
                AppColors.Secondary,
                RoundedCornerShape(4.dp)
            )
            .background(
                AppColors.Secondary,
                RoundedCornerShape(4.dp)
            ),
        ) {

        Icon(
            painterResource(R.drawable.ic_beta_outlined),
            null,
            modifier = Modifier
                .padding(2.dp),
            tint = AppColors.OnSecondary,
            ) 

    }
}

/**
 * Centers a placeholder calendar image in the caller's modifier area. The 32:54 aspect ratio makes
 * the image the largest portrait rectangle of that ratio that fits the box, so it stays
 * undistorted whatever size the box has.
 */
@Composable
fun showCalendarIcon(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_calendar_outlined),
            null,
            modifier = Modifier.aspectRatio( 32f/54f),
            colorFilter = ColorFilter.tint(AppColors.PlaceholderIcon)
        )
    }
}

/**
 * Draws the event start time as a rounded pill for the thumbnail's top-left corner. The time text
 * comes from formatDateTime with the pattern "HH:mm~" and is kept to one line.
 */
@Composable
fun showEventTime(event: OnlineHotContentType.Event) =
    Box(
        Modifier
            .border(
                1.dp,
                AppColors.EventTimeBackground,
                RoundedCornerShape(8.dp)
            )
            .background(
                AppColors.EventTimeBackground,
                RoundedCornerShape(8.dp)
            ),
           ) {

        Row(
          Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {

            // The animation appears only while the event is opening.
            if (event.isOpening) {

                EventAnimation()

            }

            // The 2dp spacer is added in both cases, so a non-opening event's time still starts
            // 2dp inside the pill's padding.
            Spacer(Modifier.width(2.dp))

            Text(
                text = "${formatDateTime("HH:mm~", event.openDateTime)}",
                color = AppColors.OnSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
            )

        }

    }


/**
 * Details area for an event card. The Box has the same 16:9 ratio as the thumbnail, so both halves
 * of the card are equal height. The calendar placeholder is drawn first and the text column
 * second, so the text paints over the icon.
 */
@Composable
fun showEventCard(
    title: String,
    isBeta: Boolean,
    event: OnlineHotContentType.Event
) {
    Box(
        Modifier.aspectRatio(16f/9f)
    ) {
        showCalendarIcon(
            Modifier.fillMaxSize().padding(top = 24.dp)
        )

        Column(
            Modifier.fillMaxWidth().padding(top = 8.dp)
        ) {

            // The card's isBeta flag is passed down here and ends up as the certified mark next to
            // the owner's name.
            showTitleRow(
                event.eventOwnerName,
                event.ownerUserProfileIconUrl,
                isBeta
            )

            Spacer(Modifier.height(4.dp))

            // The title has no maxLines, so it wraps until the 16:9 box's height limits it, and
            // the ellipsis applies at that point.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.TitleText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp,
                overflow = TextOverflow.Ellipsis,
            )

        }
    }
}

/**
 * Draws the user count twice in one Box to fake a drop shadow. Later children paint over earlier
 * ones, so the Secondary copy must come first and sit 1dp lower. Swapping the two would hide the
 * main OnSecondary text.
 */
@Composable
fun showUserNumber(
    userNumber: DisplayState
) {
    Box {

        // shadow copy, drawn one dp lower behind the main text
        Box(
            Modifier.offset(0.dp, 1.dp)
        ) {
            UserNumberDisplay(
                userNumber,
                fontWeight = FontWeight.Normal,
                fontSize = 15.sp,
                textColor = AppColors.Secondary,
                lineColor = AppColors.Secondary
            )
        }

        UserNumberDisplay(
            userNumber,
            fontWeight = FontWeight.Normal,
            fontSize = 15.sp,
            textColor = AppColors.OnSecondary,
            lineColor = AppColors.OnSecondary
        )

    }
}

/**
 * Same placeholder layout as showCalendarIcon, using the space drawable and the same 32:54 ratio
 * and tint.
 */
@Composable
fun showSpaceIcon(modifier: Modifier) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_space_outlined),
            null,
            modifier = Modifier.aspectRatio( 32f/54f),
            colorFilter = ColorFilter.tint(AppColors.PlaceholderIcon)
        )

    }

}

/**
 * One-line header for a space: an optional beta badge, the server-type icon, then the title cut to
 * a single ellipsized line.
 */
@Composable
fun showRoomInfo(
    title: String,
    isBeta: Boolean,
    roomServerType: RoomServerType
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The badge and its 4dp gap are emitted together, so a non-beta row starts directly with
        // the server icon and leaves no blank space.
        if (isBeta) {
            showBetaIcon()
            Spacer(Modifier.width(4.dp))
        }

        RoomServerIcon(Modifier.size(16.dp), roomServerType, AppColors.Secondary)

        Spacer(Modifier.size(4.dp))

        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.Secondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }
}

/**
 * Details area for a space card, laid out like showEventCard. It reads the beta flag from the
 * space itself rather than from a card-level parameter.
 */
@Composable
fun showSpaceCard(
    title: String,
    space: OnlineHotContentType.Space
) {

    Box(
        Modifier.aspectRatio(16f/9f)
    ) {
        showSpaceIcon(
            Modifier.fillMaxSize().padding(top = 24.dp)
        )

        Column(
            Modifier.fillMaxWidth().padding(top = 8.dp)
        ) {
            showRoomInfo(
                title,
                space.isBeta,
                space.roomServerType
            )

            Spacer(Modifier.height(4.dp))

            // Tags fill the width under the header, and the 16:9 box bounds how far they can
            // extend down.
            TagList(Modifier.fillMaxWidth(), space.tagList)

        }
    }

}

/**
 * Owner line: a 16×16 avatar loaded from the URL with an empty description, a 4dp gap, then the
 * name on at most two lines. isBeta is forwarded as the certified flag.
 */
@Composable
fun showTitleRow(
    ownerName: String,
    ownerIconUrl: String,
    isBeta: Boolean
) {

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        UrlImage(ownerIconUrl, "", 16, 16)

        Spacer(Modifier.size(4.dp))

        WeightedText(
            text = ownerName,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            color = AppColors.Secondary,
            isCertified = isBeta,
            iconSize = 16f,
            maxLines = 2
        )

    }
}

/**
 * Thumbnail with overlays, painted in order: the cropped 16:9 image, then a 40dp dark gradient
 * along the bottom edge, then a content layer. The gradient uses the same 8dp clip so its lower
 * corners match the image.
 */
@Composable
fun showThumbnailAndUsers(
    thumbnailUrl: String,
    userNumber: DisplayState,
    userProfileIconUrlList: List<String>,
    onlineHotContentType: OnlineHotContentType
) {
    Box {

        Image(
            rememberUrlPainter(thumbnailUrl),
            null,
            Modifier.aspectRatio(16f/9f).clip(RoundedCornerShape(8.dp)),
            Alignment.Center,
            ContentScale.Crop
        )

        // dark gradient along the bottom edge of the thumbnail
        Box(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(8.dp))
                .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.ThumbnailScrim)))
        )

        // matchParentSize sizes the overlay to the Box after the image has measured it, so the
        // overlay never enlarges the Box.
        Box(Modifier.matchParentSize()) {

            // SpaceBetween pins the time and count row to the top and the avatar stack to the
            // bottom. The padding is 4dp at start and top and 8dp at end and bottom.
            Column(
                Modifier.padding(4.dp, 4.dp, 8.dp, 8.dp).fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {

                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only events show a start time. For a space, the weighted spacer alone pushes
                    // the user count to the right edge.
                    if (onlineHotContentType is OnlineHotContentType.Event) {

                        showEventTime(onlineHotContentType)

                    }

                    Spacer(Modifier.weight(1f))

                    showUserNumber(userNumber)
                }

                AvatarStack(Modifier, userProfileIconUrlList, AppColors.AvatarBorder, 24, 16f)
            }
        }


    }
}

/**
 * Entry point for a card. The whole column, thumbnail included, is one click target that calls
 * onClick.
 */
@Composable
fun showHotContentCard(
    thumbnailUrl: String,
    title: String,
    isBeta: Boolean,
    userNumber: DisplayState,
    onlineHotContentType: OnlineHotContentType,
    userProfileIconUrlList: List<String>,
    onClick: () -> Unit
) {

    Column(Modifier.fillMaxWidth().clickable {onClick()}) {

        showThumbnailAndUsers(
            thumbnailUrl,
            userNumber,
            userProfileIconUrlList,
            onlineHotContentType
        )


        // The details block depends on the content type. Any type other than Event or Space falls
        // to the empty branch, so the card shows only the thumbnail.
        when (onlineHotContentType) {
            is OnlineHotContentType.Event -> {
                showEventCard(title, isBeta, onlineHotContentType)
            }
            is OnlineHotContentType.Space -> {

                showSpaceCard(title, onlineHotContentType)

            }
            else -> {}
        }

    }
}
