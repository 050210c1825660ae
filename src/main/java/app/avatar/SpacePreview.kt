/*
 * Renders a preview card for a SpaceListing as a single column: a cropped thumbnail, an optional
 * tag list, a row with the server type and language, a divider, and a "playing" section with the
 * user count and user icons. drawSpacePreview is the entry point and hands the same listing to
 * drawServerType and drawWorldPlaying in that fixed order. None of the functions keeps its own
 * state, apart from the image painter that is remembered inside drawSpacePreview.
 */
package app.avatar

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.UriImage
import app.report.RoomServerIcon
import app.report.TagList
import app.report.rememberAsyncImagePainter
import app.report.UserNumberDisplay as showUserNumber
import mu.cluster.app.ui.photolist.Listing.SpaceListing
import mu.cluster.app.R
import mu.cluster.app.model.RoomServerType

/**
 * Builds the bottom section of the card: a header row and, below it, the icons of users in the
 * space.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun drawWorldPlaying(spacePreEnterInfo: SpaceListing) {
    Column {
        // SpaceBetween pushes the label to the left edge and the user count to the right edge of
        // the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.world_playing_label),
                color = AppColors.secondaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )

            showUserNumber(
                userNumber = spacePreEnterInfo.userNumber,
                fontWeight = FontWeight.Normal,
                fontSize = 13.sp,
                textColor = AppColors.secondaryText,
                lineColor = AppColors.secondaryText,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // FlowRow wraps the icons onto extra lines once they no longer fit the width, with 2dp
        // gaps both across and down.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Each string in userIcons is parsed as a Uri and drawn at 24 by 24, in list order. An
            // empty list leaves the FlowRow with nothing in it, so only the 8dp spacer shows under
            // the header.
            spacePreEnterInfo.userIcons.forEach { icon ->
                UriImage(
                    uri = Uri.parse(icon),
                    contentDescription = "",
                    width = 24,
                    height = 24,
                )
            }
        }
    }
}

/**
 * Draws one line of metadata: an icon and label for the server type, then a chat icon next to the
 * language text.
 */
@Composable
fun drawServerType(
    spacePreEnterInfo: SpaceListing,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RoomServerIcon(
            modifier = Modifier.size(16.dp),
            roomServerType = spacePreEnterInfo.roomServerType,
            tint = AppColors.secondaryText,
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The when is used as an expression with no else branch, so the compiler requires a branch
        // for every RoomServerType value. Adding a new value means mapping a label here.
        val roomServerLabelRes = when (spacePreEnterInfo.roomServerType) {
            RoomServerType.PUBLIC -> R.string.select_server_type_public_label
            RoomServerType.PARTY -> R.string.select_server_type_party_label
            RoomServerType.PRIVATE -> R.string.select_server_type_private_label
        }
        Text(
            text = stringResource(roomServerLabelRes),
            color = AppColors.secondaryText,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Image(
            painter = painterResource(R.drawable.ic_chat_bubble_outlined),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(AppColors.secondaryText),
        )

        Spacer(modifier = Modifier.width(4.dp))
        // Shows displayUseLanguage as it comes and cuts it to one line.
        Text(
            text = spacePreEnterInfo.displayUseLanguage,
            color = AppColors.secondaryText,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
        )
    }
}

@Composable
fun drawSpacePreview(
    modifier: Modifier = Modifier,
    spacePreEnterInfo: SpaceListing,
) {
    Column(
        modifier = modifier.wrapContentHeight(),
    ) {
        // The painter is remembered, so recompositions reuse the same async load for thumbnailUrl.
        val painter = rememberAsyncImagePainter(spacePreEnterInfo.thumbnailUrl)
        // 16:9 thumbnail with rounded corners
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7777778f)
                .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        // The spacer sits inside the check, so an empty tag list leaves no extra 16dp gap and the
        // server-type row follows the thumbnail directly.
        if (spacePreEnterInfo.tags.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            TagList(
                tagList = spacePreEnterInfo.tags,
            )
        }

        // Each section after the thumbnail is separated by 16dp, including the space on both sides
        // of the divider.
        Spacer(modifier = Modifier.height(16.dp))
        drawServerType(spacePreEnterInfo = spacePreEnterInfo)

        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            color = AppColors.divider,
        )
        Spacer(modifier = Modifier.height(16.dp))

        drawWorldPlaying(spacePreEnterInfo)
    }
}
