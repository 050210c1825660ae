/*
 * Renders the action area of an event detail screen as a column of three rows: a watch toggle with
 * its count, ticketing links, and the portal and room-entry buttons. EventDetailActions reads the
 * event's room entry type once, derives availability flags, a label and the live state, and hands
 * them to the three row composables. Clicks change nothing here; each is forwarded to a
 * caller-supplied callback, so what is shown only changes when a new EventDetail arrives.
 */
package app.ui.eventdetail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.interaction.MutableInteractionSource as ButtonInteractionSource
import app.report.ClusterButton
import app.report.FloatClusterButton as ClusterRoundedButton
import app.report.EventColors
import app.report.LikeToggleIcon
import app.report.ButtonStyle as RoundedButtonStyle
import app.report.borderColor
import app.report.containerColor
import app.report.contentColor
import app.report.TextButton
import app.util.formatCount
import mu.cluster.app.R
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.EventWatch
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.ui.eventdetail.EventDetail

/**
 * Shows the watch toggle and, beside it, the formatted count; isWatched drives both the icon and
 * the count's colour.
 */
@Composable
fun WatchCountRow(isWatched: Boolean, watchCount: Long, onClick: () -> Unit) {
    Row(
        modifier = Modifier.wrapContentSize().padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembered so the same interaction source survives recomposition.
        val interactionSource = remember { ButtonInteractionSource() }
        // The container is transparent whether enabled or disabled, and disabled content keeps the
        // enabled colour, so only the icon and label are visible and look the same in both states.
        ClusterButton(
            modifier = Modifier.height(44.dp),
            interactionSource = interactionSource,
            onClick = onClick,
            contentPadding = PaddingValues(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = EventColors.buttonContent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = EventColors.buttonContent,
            ),
            content = {
                LikeToggleIcon(liked = isWatched)
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = stringResource(R.string.event_page_interests_button_label),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            },
        )
        // A count of zero or below hides the number, so 0 shows just the button while 1 shows
        // formatCount(1).
        if (watchCount > 0L) {
            Text(
                text = formatCount(watchCount),
                color = if (isWatched) EventColors.accent else EventColors.textSecondary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Light,
            )
        }
    }
}

/**
 * Shows free entry as plain text and paid entry as a clickable link, with a divider only when both
 * are present.
 */
@Composable
fun TicketingLinks(hasFreeEntry: Boolean, hasPaidEntry: Boolean, onClickTicketing: () -> Unit) {
    // Nothing to show when neither entry is available
    if (!hasFreeEntry && !hasPaidEntry)
        // Returning early emits nothing, so the row's bottom padding also disappears when neither
        // entry exists.
        return
    Row(
        modifier = Modifier.wrapContentSize().padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (hasFreeEntry)
            Text(text = stringResource(R.string.have_ticket), fontSize = 12.sp)
        // Vertical separator between the two entries
        if (hasFreeEntry && hasPaidEntry)
            // The 8dp padding on each side keeps the short bar apart from the two texts.
            Divider(
                modifier = Modifier.height(12.dp).padding(start = 8.dp, end = 8.dp).width(2.dp),
                color = EventColors.divider,
            )
        if (hasPaidEntry)
            TextButton(
                text = AnnotatedString(stringResource(R.string.other_ticketing_link)),
                onClick = { onClickTicketing() },
            )
    }
}

/**
 * Lays out an optional portal button and an always-present room-entry button; both use weight(1f),
 * so two buttons split the row evenly and a lone entry button takes the whole width.
 */
@Composable
fun TicketSection(
    showPortalButton: Boolean,
    freeEntryLabel: String,
    isLive: Boolean,
    onClickPortal: () -> Unit,
    onClickRoomEntry: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showPortalButton) {
            val style = RoundedButtonStyle.DEFAULT
            // Colours and border come from the DEFAULT style, and the label is the shared
            // seeDetailButtonLambda, so the same content instance is passed on every
            // recomposition.
            ClusterRoundedButton(
                radius = 24f,
                modifier = Modifier.fillMaxWidth().height(48.dp).weight(1f),
                onClick = onClickPortal,
                colors = ButtonDefaults.buttonColors(
                    containerColor = style.containerColor,
                    contentColor = style.contentColor,
                ),
                border = BorderStroke(1.dp, style.borderColor),
                content = EventDetailLambdas.seeDetailButtonLambda,
            )
            // The gap exists only alongside the portal button, so a lone entry button has no
            // leading space.
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Disabled while the event is not live, so onClickRoomEntry can only fire for a live
        // event.
        ClusterRoundedButton(
            radius = 24f,
            modifier = Modifier.fillMaxWidth().height(48.dp).weight(1f),
            enabled = isLive,
            onClick = onClickRoomEntry,
        ) {
            Text(text = freeEntryLabel, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

@Composable
fun EventDetailActions(eventDetail: EventDetail,
                       showPortalButton: Boolean,
                       onClickUserWatch: (EventWatch) -> Unit,
                       onClickTicketing: () -> Unit,
                       onClickPortal: () -> Unit,
                       onClickRoomEntry: () -> Unit) {
    val roomEntryType = eventDetail.roomEntryType
    // Only a status of exactly 0 counts as available; any other value hides that entry in
    // TicketingLinks.
    val hasFreeEntry = roomEntryType.freeEntryStatus == 0
    val hasPaidEntry = roomEntryType.paidEntryStatus == 0
    // The label resource is picked for the Event room set type and resolved here, so TicketSection
    // receives plain text.
    val freeEntryLabel = stringResource(roomEntryType.freeLabel(WorldRoomSetType.Event))
    val isLive = roomEntryType.isLive
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        WatchCountRow(eventDetail.isWatched, eventDetail.watchCount) {
            // Sends the current isWatched value, not its negation, with no client timestamp, so
            // the handler gets the state as it was before the click.
            onClickUserWatch(EventWatch(eventDetail.eventId, eventDetail.isWatched, ClientEventTimestamp.Unavailable))
        }
        TicketingLinks(hasFreeEntry, hasPaidEntry, onClickTicketing)
        TicketSection(showPortalButton, freeEntryLabel, isLive, onClickPortal, onClickRoomEntry)
    }
}
