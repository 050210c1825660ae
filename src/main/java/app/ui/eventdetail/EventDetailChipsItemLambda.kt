/*
 * Returns box content that shows eventDetail.hashtags through Hashtags, inset 16 dp horizontally,
 * with onTagClick handed over unchanged as the tag click handler.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.ui.eventdetail.EventDetail as EventDetailUiState

fun EventDetailChipsItemLambda(
    onTagClick: (String) -> Unit,
    eventDetail: EventDetailUiState
): @Composable BoxScope.() -> Unit = {
    // タグ
    Hashtags(
        modifier = Modifier.padding(horizontal = 16.dp),
        hashtags = eventDetail.hashtags,
        onClickHashtag = onTagClick
    )
}
