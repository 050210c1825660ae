/*
 * Renders one schedule item as a rounded, clickable column showing an optional date heading, a
 * 16:9 cropped thumbnail, a row with the schedule label and an optional start time, the title, and
 * the user's display name. A tap anywhere on the column calls onClickDeeplink with the item's
 * deeplink string. The value of openDateTime drives both time texts, so an item without one still
 * shows its image, label, title and name, just without a date heading or start time.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.util.DateFormatter
import app.report.EventScheduleLabel
import app.report.rememberAsyncImagePainter
import app.report.WeightedText as weightedText
import app.ui.common.HomeSection

@Composable
fun SectionItem(
    modifier: Modifier = Modifier,
    sectionItem: HomeSection.ScheduleSection.ScheduleItem,
    onClickDeeplink: (String) -> Unit,
) {
    // Copying the property into a local val lets both null checks below treat it as non-null
    // without reading the property again.
    val openDateTime = sectionItem.openDateTime
    // The clip comes before clickable, so the click indication is also bounded by the rounded
    // corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClickDeeplink(sectionItem.deeplink) },
    ) {
        // When there is no date, both the heading and its 8dp spacer are skipped, so the thumbnail
        // becomes the top element.
        if (openDateTime != null) {
            Text(
                text = DateFormatter.format("MM.dd E", openDateTime),
                color = AppColors.primaryText,
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            Spacer(Modifier.height(8.dp))
        }
        // The image is decorative, so it has no content description. The width fills the column
        // and the height is derived from it, so a 320dp-wide item gets a 180dp-tall image, with
        // the centered overflow cropped away.
        Image(
            painter = rememberAsyncImagePainter(model = sectionItem.thumbnailUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // The schedule label is always shown, while the start time next to it appears only when
        // openDateTime is present.
        Row(
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            EventScheduleLabel(
                modifier = Modifier.padding(end = 8.dp),
                eventScheduleType = sectionItem.eventScheduleType,
            )
            if (openDateTime != null) {
                Text(
                    text = DateFormatter.format("HH:mm~", openDateTime),
                    color = AppColors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
            }
        }
        // Long titles are cut at two lines with an ellipsis.
        Text(
            text = sectionItem.title,
            color = AppColors.primaryText,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.height(4.dp))
        weightedText(
            text = sectionItem.userDisplayName,
            fontSize = 14.sp,
            color = AppColors.secondaryText,
            isCertified = sectionItem.isCertifiedUser,
        )
        // This trailing 32dp gap is what separates consecutive items in the vertical list.
        Spacer(Modifier.height(32.dp))
    }
}
