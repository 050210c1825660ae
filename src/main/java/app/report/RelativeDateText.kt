/*
 * Shows a one-line label for how long ago a timestamp was, in seconds, minutes, hours or days, and
 * switches to a calendar date from seven days on.
 */
package app.report

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import java.time.Duration
import java.time.OffsetDateTime
import mu.cluster.app.R
import app.util.DateFormatter

@Composable
fun showRelativeDate(
    targetDateTime: OffsetDateTime,
    time: OffsetDateTime = OffsetDateTime.now(),
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight
) {
    // The delta is positive when targetDateTime is earlier than time, and time defaults to the
    // current moment each time this runs.
    val delta = Duration.between(targetDateTime, time)
    val string = when {
        // A target in the future yields an empty label.
        delta.isNegative -> {
            ""
        }

        delta < Duration.ofMinutes(1) -> {
            stringResource(R.string.common_date_relative_seconds)
                .format(delta.seconds.toString())
        }

        // Exactly 60 seconds fails the strict check above and shows here as 1 minute.
        delta < Duration.ofHours(1) -> {
            stringResource(R.string.common_date_relative_minutes)
                .format(delta.toMinutes().toString())
        }

        // Counts truncate, so a 90-minute gap gives toHours() of 1.
        delta < Duration.ofDays(1) -> {
            stringResource(R.string.common_date_relative_hours)
                .format(delta.toHours().toString())
        }

        delta < Duration.ofDays(7) -> {
            stringResource(R.string.common_date_relative_days)
                .format(delta.toDays().toString())
        }

        else -> {
            // A gap of seven days or more shows the date itself.
            DateFormatter.format("yyyy/MM/dd", targetDateTime)
        }
    }
    Text(
        text = string,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
