/*
 * Builds a clickable card for a space from plain values plus an `OnlineHotContentType.Space`.
 * `SpaceCard` splits the inputs: thumbnail, user count and avatar URLs go to
 * `SpaceThumbnailSection`, while title and the space's beta flag, server type and tags go to
 * `SpaceDetails`. The thumbnail section layers an image, a bottom gradient and an overlay showing
 * the count at top right and avatars at the bottom. The details section stacks a centred outlined
 * icon beneath a title row and a height-capped tag list.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.DisplayState
import app.report.Palette as Colors
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.model.RoomServerType

@Composable
fun SpaceCard(
    modifier: Modifier = Modifier,
    thumbnailUrl: String,
    title: String,
    userNumber: DisplayState,
    onlineHotContentType: OnlineHotContentType.Space,
    userProfileIconUrlList: List<String>,
    onClick: () -> Unit
) {
    // Clip comes before clickable in the chain, so the click indication is confined to the same
    // 8dp rounded corners; the whole card is a single click target forwarding to onClick.
    Column(modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).clickable { onClick() }) {
        SpaceThumbnailSection(thumbnailUrl, userNumber, userProfileIconUrlList)

        Spacer(Modifier.size(8.dp))

        SpaceDetails(title, onlineHotContentType)
    }
}

@Composable
fun SpaceThumbnailSection(
    thumbnailUrl: String,
    userNumber: DisplayState,
    userProfileIconUrlList: List<String>
) {
    Box {
        // The painter is remembered against thumbnailUrl, so recomposition with the same URL does
        // not start a new load.
        val painter = rememberAsyncImagePainter(thumbnailUrl)

        // 1.7777778 is 16/9, so the height follows the width: a 320dp-wide card gets a 180dp-tall
        // image, and Crop fills that area without letterboxing.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.aspectRatio(1.7777778f).clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        // Gradient shade along the bottom edge of the thumbnail
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(8.dp))
                .background(Brush.verticalGradient(listOf(Color.Transparent, Colors.Scrim)))
        )

        // matchParentSize takes the Box's size after the image has set it, so the overlay never
        // changes the thumbnail's measured height.
        Box(modifier = Modifier.matchParentSize()) {
            // SpaceBetween pins the first child (count row) to the top and the second (avatars) to
            // the bottom of the padded area.
            Column(
                modifier = Modifier
                    .padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 8.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Arrangement.End pushes the count to the right edge, past the 8dp end padding.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserNumberText(userNumber)
                }
                AvatarStack(
                    userProfileIconUrlList = userProfileIconUrlList,
                    borderColor = AppColors.AvatarBorder,
                    avatarSize = 24,
                    overlapDp = 16f
                )
            }
        }
    }
}

@Composable
fun SpaceIcon() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.ic_space_outlined),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            colorFilter = ColorFilter.tint(AppColors.IconTint, BlendMode.SrcIn)
        )
    }
}

@Composable
fun UserNumberText(userNumber: DisplayState) {
    // The offset only moves drawing, not layout, so both copies occupy the same slot and the later
    // child is painted over the earlier one.
    Box {
        // Copy shifted down by 1dp, drawn underneath as a shadow
        Box(modifier = Modifier.offset(0.dp, 1.dp)) {
            UserNumberDisplay(
                userNumber, FontWeight.Bold, 15.sp,
                Colors.White, Colors.White
            )
        }
        UserNumberDisplay(
            userNumber, FontWeight.Bold, 15.sp,
            Colors.White60, Colors.White60
        )
    }
}

@Composable
fun SpaceDetails(title: String, space: OnlineHotContentType.Space) {
    // Both children share one centred slot; the icon, emitted first, sits behind the title and
    // tags, and the Box is as tall as the larger of the two.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        SpaceIcon()

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            RoomTitle(title, space.isBeta, space.roomServerType)

            Spacer(Modifier.size(4.dp))

            // The cap keeps a long tag list from growing the card beyond 74dp below the title.
            TagList(
                modifier = Modifier.fillMaxWidth().heightIn(max = 74.dp),
                tagList = space.tagList
            )
        }
    }
}

@Composable
fun RoomTitle(title: String, isBeta: Boolean, roomServerType: RoomServerType) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The badge and its 4dp gap are emitted only for beta spaces, so the server icon starts at
        // the left edge otherwise.
        if (isBeta) {
            BetaBadge()
            Spacer(Modifier.width(4.dp))
        }

        RoomServerIcon(
            modifier = Modifier.size(12.dp),
            roomServerType = roomServerType,
            tint = Colors.White
        )

        Spacer(Modifier.size(4.dp))

        // fillMaxWidth takes whatever width the badge and server icon leave, and a title longer
        // than one line is cut with an ellipsis.
        Text(
            text = title, maxLines = 1, modifier = Modifier.fillMaxWidth(),
            fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 15.sp,
            overflow = TextOverflow.Ellipsis,
            color = Colors.White
        )
    }
}

@Composable
fun BetaBadge() {
    // Border and background use the same colour, giving a solid 16dp tile; the 2dp icon padding
    // leaves a 12dp glyph area in black on it.
    Box(
        modifier = Modifier
            .size(16.dp)
            .border(
                width = 1.dp,
                color = Colors.White,
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = Colors.White,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_beta_outlined),
            contentDescription = null,
            modifier = Modifier.padding(2.dp),
            tint = Color.Black
        )
    }
}
