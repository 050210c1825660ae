/*
 * Builds the heading block of a ticketing detail screen: an accented title from the state's name,
 * then a full-width divider. Only for the Event variant of TicketingState, it also adds a calendar
 * date line and an open-time line between them. TicketingDetailBody lays these out top to bottom
 * and hands plain strings to the small row composables, which only style them. Both date strings
 * come from the same eventOpenDateTime value with different patterns, so the date and the time
 * always describe the same instant.
 */
package app.ticketing2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import app.util.formatDateTime
import mu.cluster.app.R
import mu.cluster.app.ui.ticketing.TicketingState

@Composable
fun TitleText(text: String) {
    // IntrinsicSize.Max makes the row take its children's intrinsic height. This lets the bar's
    // fillMaxHeight match the title text rather than whatever height the parent allows.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .padding(8.dp)
    ) {
        // Accent bar beside the title, as tall as the text
        Divider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxHeight()
                .width(4.dp),
            color = EventColors.TitleAccent
        )
        // The title shares the TitleAccent colour with the bar beside it.
        Text(
            text = text,
            fontSize = 18.sp,
            color = EventColors.TitleAccent,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun DateRow(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Only the width is fixed at 20 dp, and the tint gives the icon the same Subtext colour as
        // the date text.
        Image(
            painter = painterResource(id = R.drawable.ic_calendar_outlined),
            contentDescription = null,
            modifier = Modifier
                .width(width = 20.dp),
            colorFilter = ColorFilter.tint(EventColors.Subtext)
        )
        Spacer(modifier = Modifier.size(size = 8.dp))
        Text(
            text = text,
            fontSize = 14.sp,
            color = EventColors.Subtext
        )
    }
}

@Composable
fun OpenLabelRow(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // This is a fixed, bold, single-line label from resources, and the caller's time string
        // follows it after an 8 dp gap.
        Text(
            text = stringResource(id = R.string.open_label),
            color = EventColors.Subtext,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Spacer(modifier = Modifier.size(size = 8.dp))
        Text(
            text = text,
            fontSize = 14.sp,
            color = EventColors.Subtext
        )
    }
}

@Composable
fun TicketingDetailBody(
    ticketingDetail: TicketingState
) {
    Column {
        // The 8 dp gap sits above the title for every state.
        Spacer(modifier = Modifier.size(8.dp))
        TitleText(text = ticketingDetail.name)

        // The type check smart-casts the state, so eventOpenDateTime can be read. Other states
        // skip this block and show only the title and the divider.
        if (ticketingDetail is TicketingState.Event) {
            val eventOpenDateTime = ticketingDetail.eventOpenDateTime
            // The date uses only the year, month and day fields, while the open row below formats
            // the hour and minute of the same value.
            DateRow(text = formatDateTime("yyyy/MM/dd", eventOpenDateTime))
            Spacer(modifier = Modifier.size(8.dp))
            OpenLabelRow(text = formatDateTime("HH:mm", eventOpenDateTime))
            Spacer(modifier = Modifier.size(8.dp))
        }

        // For events this gap adds to the 8 dp above, giving 16 dp before the divider. For other
        // states, the title is followed by just this 8 dp.
        Spacer(modifier = Modifier.size(8.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = EventColors.DividerColor
        )
    }
}
