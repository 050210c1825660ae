/*
 * Draws a small one-line pill for an event schedule type. The text comes from the type's string
 * resource and the fill from its background color, and nothing is drawn when either is missing.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import mu.cluster.app.data.db.entity.EventScheduleType

@Composable
fun EventScheduleLabel(
    modifier: Modifier = Modifier,
    eventScheduleType: EventScheduleType
) {
    // A type that lacks either a text resource or a color returns here, so no empty box or
    // unlabeled pill is laid out.
    if (eventScheduleType.textResId == null || eventScheduleType.backgroundColor == null) return

    Box(
        modifier = modifier
    ) {
        // The background is applied before the padding, so the 9dp side and 3dp top and bottom
        // insets sit inside the rounded fill. The text uses the app background color, which sets
        // it apart from that fill.
        Text(
            text = stringResource(eventScheduleType.textResId),
            modifier = Modifier
                .background(
                    color = eventScheduleType.backgroundColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(
                    start = 9.dp,
                    top = 3.dp,
                    end = 9.dp,
                    bottom = 3.dp
                ),
            color = AppColors.background,
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraLight,
            maxLines = 1
        )
    }
}
