/*
 * Returns box content that shows eventDetail.liveEntryUsers through LiveEntryUsers. It is labelled
 * with the joining-label string resource and inset 16 dp horizontally, matching the inset of the
 * other event detail sections.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.report.LiveEntryUsers
import mu.cluster.app.R
import mu.cluster.app.ui.eventdetail.EventDetail as EventDetailUiState

fun EventDetailJoiningLambda(
    eventDetail: EventDetailUiState
): @Composable BoxScope.() -> Unit = {
    LiveEntryUsers(
        modifier = Modifier.padding(horizontal = 16.dp),
        labelText = stringResource(id = R.string.event_joining_label),
        liveEntryUsers = eventDetail.liveEntryUsers
    )
}
