/*
 * Draws two card layouts, one for replay items and one for summary items. Each is a column with a
 * cropped 16:9 thumbnail above text, clipped to 8dp rounded corners, and a tap anywhere calls
 * onClickDeeplink with the item's deeplink. The replay card adds a date badge and a weekday-time
 * line only when openDateTime is set. The summary card adds a name label, a user icon row and a
 * cluster summary row.
 */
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
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.DateFormatter
import app.ui.common.HomeSection
import app.report.EventColors
import app.report.WeightedText as UserName
import app.report.rememberAsyncImagePainter
import app.ui.common.HomeSection.SummarySection
import app.report.AppColors
import app.ui.common.nameLabel as NameLabel
import app.report.UrlImage as RemoteIcon
import app.report.WeightedText as UserNameLabel
import app.report.ClusterSummaryRow
import app.report.WeightedText
import app.report.rememberUrlPainter as rememberRemoteImagePainter

/**
 * Replay card. Caller modifiers come before clip and clickable, so any padding they add lies
 * outside the rounded tappable area.
 */
@Composable
fun SectionItemCard(
    modifier: Modifier = Modifier,
    sectionItem: HomeSection.ReplaySection.ReplayItem,
    onClickDeeplink: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClickDeeplink(sectionItem.deeplink) }) {
        // Height follows from the full width at 16:9; for example, 320dp wide gives 180dp tall.
        // Crop fills that box and cuts the overflow around the center.
        Image(
            painter = rememberAsyncImagePainter(sectionItem.thumbnailUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Without openDateTime, the badge, divider and both spacers are skipped, and the text
            // column starts at the card's left edge.
            sectionItem.openDateTime?.let {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The short month name sits above the two-digit day as a calendar-style badge,
                    // and each line is held to a single line.
                    Text(
                        text = DateFormatter.format("MMM", it),
                        color = EventColors.textPrimary,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                    Text(
                        text = DateFormatter.format("dd", it),
                        color = EventColors.textPrimary,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The rule is 1dp wide and 42dp tall, and its 3dp top padding shortens the drawn
                // part within that height.
                Divider(
                    modifier = Modifier
                        .height(42.dp)
                        .width(1.dp)
                        .padding(top = 3.dp),
                    color = EventColors.textPrimary,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The same date adds a bold weekday and start-time line ending in a tilde, then a
                // 4dp gap, only when present.
                sectionItem.openDateTime?.let {
                    Text(
                        text = DateFormatter.format("E HH:mm~", it),
                        color = EventColors.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }

                // Titles longer than two lines end in an ellipsis.
                Text(
                    text = sectionItem.title,
                    color = EventColors.textPrimary,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.height(4.dp))

                // UserName is an alias of WeightedText. The certification flag is passed through
                // as isCertified.
                UserName(
                    text = sectionItem.userDisplayName,
                    fontSize = 12.sp,
                    color = EventColors.textSecondary,
                    isCertified = sectionItem.isCertifiedUser,
                )
            }
        }
    }
}

/**
 * Summary card. Unlike the replay overload, it takes no modifier and sets its own full width and
 * 4dp side padding before clipping.
 */
@Composable
fun SectionItemCard(
    sectionItem: SummarySection.SummaryItem,
    onClickDeeplink: (deeplink: String) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, end = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClickDeeplink(sectionItem.deeplink) },
    ) {
        // This card paints through rememberRemoteImagePainter, an alias of rememberUrlPainter,
        // where the replay card uses rememberAsyncImagePainter.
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
        Spacer(modifier = Modifier.height(4.dp))

        // NameLabel is an alias of nameLabel and gets the beta flag together with the title.
        NameLabel(
            isBeta = sectionItem.isBeta,
            name = sectionItem.title,
        )

        // The icon is drawn with an empty string and sizes 16 by 16, then a 4dp gap, then the
        // display name.
        Row(modifier = Modifier.fillMaxWidth()) {
            RemoteIcon(sectionItem.userIconUrl, "", 16, 16)
            Spacer(modifier = Modifier.width(4.dp))
            UserNameLabel(
                text = sectionItem.userDisplayName,
                fontSize = 12.sp,
                color = AppColors.TextSecondary,
                isCertified = sectionItem.isCertifiedUser,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))

        // The summary row sits between a 4dp gap and a 12dp closing gap at the card's bottom.
        ClusterSummaryRow(
            summary = sectionItem.summary,
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
