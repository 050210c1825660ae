/*
 * Returns box content that shows the event subtitle as 14 sp primary-coloured text inset 16 dp. A
 * null subTitle becomes an empty string through orEmpty, so the Text is still emitted and shows
 * nothing.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.app.ui.eventdetail.EventDetail as EventDetailUiState

fun EventDetailTextLambda(
    eventDetail: EventDetailUiState
): @Composable BoxScope.() -> Unit = {
    val padding = 16.dp
    androidx.compose.material3.Text(
        text = eventDetail.subTitle.orEmpty(),
        modifier = Modifier.padding(horizontal = padding),
        color = AppColors.TextPrimary,
        fontSize = 14.sp
    )
}
