/*
 * Draws a one-row schedule header for an event: a date column with the month abbreviation over the
 * day of month, then a vertical divider, then a column holding an optional schedule-type label,
 * the weekday and start time, and the bold title. Every date text comes from formatDateTime
 * applied to openDateTime with a different pattern.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.AppFonts
import app.report.EventScheduleLabel
import mu.cluster.app.data.db.entity.EventScheduleType
import app.util.formatDateTime
import java.time.OffsetDateTime

@Composable
fun EventScheduleHeader(
    modifier: Modifier = Modifier,
    eventScheduleType: EventScheduleType,
    eventTitle: String,
    openDateTime: OffsetDateTime
) {
    // IntrinsicSize.Min sets the row to its children's minimum intrinsic height. This gives the
    // divider's fillMaxHeight a finite height matching the content, so the separator spans the
    // date and title columns.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = formatDateTime("MMM", openDateTime),
                color = AppColors.TextPrimary,
                fontSize = 12.sp,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            Text(
                text = formatDateTime("dd", openDateTime),
                color = AppColors.TextPrimary,
                fontSize = 21.sp,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
        // Vertical separator between the date and the event details
        Divider(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxHeight()
                .width(1.dp),
            color = AppColors.DividerLine
        )
        Column(

        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // NONE shows no label and also skips the 8 dp spacer, so the time text starts at
                // the column's left edge.
                if (eventScheduleType != EventScheduleType.NONE) {
                    EventScheduleLabel(eventScheduleType = eventScheduleType)
                    Spacer(modifier = Modifier.size(8.dp))
                }
                // Read as date-time pattern letters, this gives the abbreviated weekday and the
                // 24-hour start time followed by a literal tilde, for example Sat 19:00~.
                Text(
                    text = formatDateTime("E HH:mm~", openDateTime),
                    color = AppColors.TextPrimary,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.fontFamily,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.size(4.dp))
            // Unlike the date texts, the title has no maxLines, so a long title wraps with a 22 sp
            // line height and makes the row taller, and the divider grows with it through the
            // intrinsic height.
            Text(
                text = eventTitle,
                color = AppColors.TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp
            )
        }
    }
}
