/*
 * Emits the participants section as a lazy-list item: a 16 dp gap, the joining-users list from
 * EventDetailJoiningLambda inside the width-constraining box, another 16 dp gap, and a divider
 * inset 16 dp on each side that closes the section.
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

fun EventDetailJoiningItemLambda(
    eventDetail: EventDetailUiState
): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(16.dp))
    PortraitWidthSizeBox(EventDetailJoiningLambda(eventDetail))
    Spacer(modifier = Modifier.size(16.dp))
    PortraitWidthSizeBox {
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppColors.DividerLine
        )
    }
}
