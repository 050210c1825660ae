/*
 * Wraps the hashtag row as a lazy-list item: an 8 dp gap, then the content from
 * EventDetailChipsItemLambda inside the width-constraining box. It adds only spacing and layout,
 * and tag clicks go straight to onTagClick.
 */
package app.ui.eventdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.eventdetail.EventDetail as EventDetailUiState

fun EventDetailChipsLambda(
    onTagClick: (String) -> Unit,
    eventDetail: EventDetailUiState
): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(8.dp))
    PortraitWidthSizeBox(EventDetailChipsItemLambda(onTagClick, eventDetail))
}
