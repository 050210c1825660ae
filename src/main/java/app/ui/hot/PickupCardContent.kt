/*
 * Builds the body of an event pickup card as a ColumnScope composable lambda. It shows a top row
 * with the schedule label or the date, the start time and an optional animation. Below that come
 * the title, capped at two lines, and a row with an 18 by 18 image and a caption. The function
 * only returns the lambda, so all inputs are captured when EventPickupCardContent is called and
 * are drawn when the caller runs the lambda.
 */
package app.ui.hot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.l
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventAnimation
import app.report.EventColors
import app.report.EventScheduleLabel
import app.report.UrlImage
import app.report.WeightedText
import mu.cluster.app.data.db.entity.EventScheduleType
import util.DateFormatter
import java.time.OffsetDateTime

fun EventPickupCardContent(
    title: String,
    showIcon: Boolean,
    scheduleType: EventScheduleType,
    startTime: OffsetDateTime?,
    subtitle: String,
    caption: String,
    highlighted: Boolean,
): @Composable ColumnScope.() -> Unit {
    return {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.g,
            verticalAlignment = Alignment.k,
        ) {
            Row(verticalAlignment = Alignment.k) {
                // The schedule label wins over the date. Any scheduleType other than NONE shows
                // EventScheduleLabel, and only NONE with a non-null startTime falls back to the
                // MM.dd (E) date.
                if (scheduleType != EventScheduleType.NONE) {
                    EventScheduleLabel(scheduleType = scheduleType)
                    Spacer(modifier = Modifier.l(4.dp))
                } else if (startTime != null) {
                    Text(
                        text = DateFormatter.format("MM.dd (E)", startTime),
                        fontSize = 15.sp, color = EventColors.primaryText,
                        fontWeight = FontWeight.k,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.l(4.dp))
                }
                // The time shows for any non-null startTime, including when a schedule label took
                // the date's place. With a null startTime and type NONE, this inner row is empty.
                if (startTime != null) {
                    Text(
                        text = DateFormatter.format("HH:mm~", startTime),
                        fontSize = 15.sp, color = EventColors.primaryText,
                        fontWeight = FontWeight.k,
                        maxLines = 1,
                    )
                }
            }
            // showIcon only adds or drops the trailing EventAnimation, and nothing else in the row
            // depends on it.
            if (showIcon) {
                EventAnimation()
            }
        }
        Spacer(modifier = Modifier.h(4.dp))
        // Titles longer than two lines are cut off with an ellipsis.
        Text(
            text = title,
            fontSize = 13.sp,
            color = EventColors.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.h(4.dp))
        Row(verticalAlignment = Alignment.k) {
            // The subtitle parameter goes to UrlImage rather than to a Text, so it is not shown as
            // text anywhere in this card body.
            UrlImage(subtitle, "", 18, 18)
            Spacer(modifier = Modifier.h(4.dp))
            // The highlighted flag only reaches the caption, through WeightedText's highlight
            // parameter.
            WeightedText(
                text = caption,
                fontSize = 12.sp,
                color = EventColors.secondaryText,
                highlight = highlighted
            )
        }
    }
}
