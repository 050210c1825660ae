/*
 * Emits the enter-button section as a lazy-list item: a 12 dp gap, the button from
 * EventDetailButtonLambda inside the width-constraining box, another 12 dp gap, then a divider.
 * Clicks reach onClick unchanged.
 */
package app.ui.eventdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.AppColors
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.eventdetail.EventDetail as EventDetailUiState

fun EventDetailButtonItemLambda(
    onClick: (String) -> Unit,
    eventDetail: EventDetailUiState
): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(12.dp))
    PortraitWidthSizeBox(EventDetailButtonLambda(onClick, eventDetail))

    Spacer(modifier = Modifier.size(12.dp))
    PortraitWidthSizeBox {
        // The 16 dp horizontal padding matches the button's own inset, so the line and the button
        // edges align.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppColors.DividerLine
        )
    }
}
