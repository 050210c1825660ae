/*
 * Renders a chat thread as a reverse-layout lazy list in which every row is built by a
 * MessageListItems instance that is invoked with the row's index. MessageItem picks SentMessage or
 * ReceivedMessage from the message's isMine flag. Both wrap the same MessageBubble and add a small
 * timestamp from formatSentTime. Every click callback is passed down unchanged from MessageList to
 * the bubble. One remembered lastReadIndex state is created per MessageList and handed to every
 * row's MessageListItems, so all rows read and write the same value.
 */
package app.chat.messages

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import app.report.UrlImage
import java.time.LocalDateTime
import java.time.ZoneOffset
import mu.cluster.app.model.Message
import mu.cluster.app.R

@Composable
internal fun MessageList(
    modifier: Modifier = Modifier,
    messages: List<Message>,
    onRequestOlderMessages: () -> Unit,
    onReportClick: (Long) -> Unit,
    onClickMessageCard: (cluster: String) -> Unit,
    onClickJoinButton: (cluster: String) -> Unit,
    onClickAnnotationLink: (url: String) -> Unit,
    onClickJoinHomeCraftButton: (cluster: String) -> Unit,
    showFooter: Boolean,
    scrollState: LazyListState,
) {
    // Starts as null and survives recomposition; remember has no key, so it is kept when the
    // messages list changes and is only lost when MessageList leaves the composition.
    val lastReadIndex = remember { mutableStateOf<Int?>(null) }
    val items = messages
    // With reverseLayout, index 0 is drawn at the bottom and the list starts scrolled there.
    // onRequestOlderMessages is handed to each row as onReachBottom.
    LazyColumn(
        modifier = modifier,
        state = scrollState,
        reverseLayout = true,
        contentPadding = PaddingValues(all = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Keying by message key keeps each item's state and scroll position attached to its message
        // when older messages are added or the list shifts; keys must be unique within the list or
        // LazyColumn throws, so a local (sending or failed) message is keyed apart from a stored one
        // with the same id.
        items(items.size, key = { index -> items[index].key }) { index ->
            with(MessageListItems(
                // index is passed to invoke below
                messages = items,
                listState = scrollState,
                lastReadIndex = lastReadIndex,
                onReachBottom = onRequestOlderMessages,
                onReportClick = onReportClick,
                onClickMessageCard = onClickMessageCard,
                onClickJoinButton = onClickJoinButton,
                onClickAnnotationLink = onClickAnnotationLink,
                onClickJoinHomeCraftButton = onClickJoinHomeCraftButton,
                showFooter = showFooter,
            )) { invoke(index) }
        }
    }
}


@Composable
fun SentMessage(
    message: Message,
    modifier: Modifier = Modifier,
    onReportClick: (Long) -> Unit,
    onClickMessageCard: (String) -> Unit,
    onClickJoinButton: (String) -> Unit,
    onClickJoinHomeCraftButton: (String) -> Unit,
    onClickAnnotationLink: (String) -> Unit,
) {
    // Aligning the column to End keeps the failure label right-aligned under the bubble.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom,
        ) {
            // A timestamp appears only once the send has succeeded; pending or failed messages
            // show no time.
            if (message.isSuccess) {
                val context = LocalContext.current
                Text(
                    text = formatSentTime(context, message.sentAt),
                    color = EventColors.sentText,
                    fontSize = 10.sp
                )
            }
            // This spacer is added even when the time is hidden, so the bubble keeps a 4dp gap on
            // its left in both cases.
            Spacer(modifier = Modifier.width(4.dp))

            MessageBubble(
                message = message,
                onReportClick = onReportClick,
                onClickMessageCard = onClickMessageCard,
                onClickJoinButton = onClickJoinButton,
                onClickJoinHomeCraftButton = onClickJoinHomeCraftButton,
                onClickAnnotationLink = onClickAnnotationLink
            )
        }

        // isFailure is checked separately from isSuccess, so a message with neither flag set shows
        // neither the time nor the failure label.
        if (message.isFailure) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.message_send_failure),
                color = EventColors.failureText,
                fontSize = 10.sp,
                fontWeight = FontWeight.W300
            )
        }
    }
}


@Composable
fun ReceivedMessage(
    message: Message,
    modifier: Modifier = Modifier,
    onReportClick: (Long) -> Unit,
    onClickMessageCard: (String) -> Unit,
    onClickJoinButton: (String) -> Unit,
    onClickJoinHomeCraftButton: (String) -> Unit,
    onClickAnnotationLink: (String) -> Unit,
) {
    // Start arrangement keeps the avatar, bubble and time against the left edge, and Bottom
    // alignment lines the avatar and time up with the last line of the bubble.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        val urlImage = message.photoUrl
        UrlImage(
            urlImage,
            message.id.toString(),
            24,
            24,
        )

        Spacer(modifier = Modifier.width(4.dp))

        MessageBubble(
            message = message,
            onReportClick = onReportClick,
            onClickMessageCard = onClickMessageCard,
            onClickJoinButton = onClickJoinButton,
            onClickJoinHomeCraftButton = onClickJoinHomeCraftButton,
            onClickAnnotationLink = onClickAnnotationLink
        )

        Spacer(modifier = Modifier.width(4.dp))
        // Unlike SentMessage, a received message always shows its time, whatever its success
        // state.
        val context = LocalContext.current
        Text(
            text = formatSentTime(context, message.sentAt),
            color = EventColors.sentText,
            fontSize = 10.sp
        )
    }
}

@Composable
fun MessageItem(
    message: Message,
    modifier: Modifier = Modifier,
    onReportClick: (Long) -> Unit,
    onClickMessageCard: (String) -> Unit,
    onClickJoinButton: (String) -> Unit,
    onClickJoinHomeCraftButton: (String) -> Unit,
    onClickAnnotationLink: (String) -> Unit,
) {
    // isMine alone decides the layout; the same callbacks and modifier reach both branches.
    if (message.isMine) {
        SentMessage(
            message = message,
            modifier = modifier,
            onReportClick = onReportClick,
            onClickMessageCard = onClickMessageCard,
            onClickJoinButton = onClickJoinButton,
            onClickJoinHomeCraftButton = onClickJoinHomeCraftButton,
            onClickAnnotationLink = onClickAnnotationLink
        )

    } else {
        ReceivedMessage(
            message = message,
            modifier = modifier,
            onReportClick = onReportClick,
            onClickMessageCard = onClickMessageCard,
            onClickJoinButton = onClickJoinButton,
            onClickJoinHomeCraftButton = onClickJoinHomeCraftButton,
            onClickAnnotationLink = onClickAnnotationLink
        )
    }
}

/**
 * sentAt is read as epoch seconds; it is converted to milliseconds for DateUtils, which formats it
 * in the device's default time zone.
 */
fun formatSentTime(context: Context, sentAt: Long): String {
    // Both the cutoff and sentTime are built in UTC, so comparing them measures an exact 24-hour
    // window regardless of the device's zone.
    val latest = LocalDateTime.now(ZoneOffset.UTC).minusHours(24)
    val zone = ZoneOffset.UTC
    val sentTime = LocalDateTime.ofEpochSecond(sentAt, 0, zone)

    // Messages from the last 24 hours show only the time, older ones also the date
    val flags = when {
        // The cutoff is exclusive. A message sent 23 hours ago gets FORMAT_SHOW_TIME only, while
        // one sent 25 hours ago, or exactly 24 hours ago, falls to the date branch.
        sentTime.isAfter(latest) -> {
            DateUtils.FORMAT_SHOW_TIME
        }

        else -> {
            // Adds the abbreviated month and day without the year, so a message from the previous
            // year shows no year either.
            DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_TIME
        }
    }
    // Converting back with the same UTC offset round-trips to the original value. For example, a
    // sentAt of 1000 comes back as 1000 seconds, which is 1,000,000 ms; any fraction of a second
    // is dropped because ofEpochSecond was given 0 nanoseconds.
    val sentText = DateUtils.formatDateTime(context, sentTime.toEpochSecond(zone) * 1000, flags)
    return sentText
}
