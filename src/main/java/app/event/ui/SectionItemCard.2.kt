package app.event.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.HomeSection.SummarySection
import app.report.AppColors
import components.NameLabel
import components.RemoteIcon
import components.UserNameLabel
import app.report.WeightedText
import components.rememberRemoteImagePainter

/**
 * Card for one summary item: thumbnail, tag and title, author row and summary text, opening the
 * item's deeplink on tap.
 */
@Composable
fun SectionItemCard(
    sectionItem: SummarySection.SummaryItem,
    onClickDeeplink: (deeplink: String) -> Unit,
) {
    // The whole card is one click target; clipping before clickable keeps the ripple inside the
    // rounded corners.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, end = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClickDeeplink(sectionItem.deeplink) },
    ) {
        // The thumbnail is decorative, so it has no content description; Crop fills the 16:9 box
        // and trims overflow, e.g. a square image loses its top and bottom.
        Image(
            painter = rememberRemoteImagePainter(sectionItem.thumbnailUrl),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // Spacers separate image, title, author row and summary; the 12dp bottom spacer divides
        // cards stacked in a grid column.
        Spacer(modifier = Modifier.height(4.dp))

        NameLabel(
            tagLabel = sectionItem.tagLabel,
            title = sectionItem.title,
        )

        // Icon is fixed at 16 by 16 with an empty description, next to a 12sp secondary-colour
        // name.
        Row(modifier = Modifier.fillMaxWidth()) {
            RemoteIcon(sectionItem.userIconUrl, "", 16, 16)
            Spacer(modifier = Modifier.width(4.dp))
            UserNameLabel(
                name = sectionItem.userDisplayName,
                fontSize = 12.sp,
                color = AppColors.TextSecondary,
                isCertified = sectionItem.certifiedUser,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))

        WeightedText(
            text = sectionItem.summary,
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
