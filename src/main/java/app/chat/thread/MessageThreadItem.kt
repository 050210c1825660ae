/*
 * Renders one row of a message thread list: a 56 by 56 thread icon, a column with the bold title,
 * an optional mute icon and a one-line preview of the latest message, and then an unread dot when
 * the thread is unread. The whole row is one click target that reports taps through onClick and
 * shows a ripple in the event ripple color. ThreadDivider draws the dot, and the row places it
 * only for unread threads.
 */
package app.chat.thread

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.messages.thread.MessageThread
import app.report.EventColors
import app.report.UrlImage
import app.report.WeightedText as weightedText
import mu.cluster.app.R

@Composable
fun MessageThreadItem(
    modifier: Modifier = Modifier, onClick: () -> Unit,
    messageThread: MessageThread
) {

    val context = LocalContext.current
    // Falls back to an empty string when the thread has no latest message body or its text comes
    // back null, so the preview Text always gets a value.
    val messageText = messageThread.latestMessageBody?.getMessageText(context) ?: ""
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = EventColors.ripple),
                onClick = { onClick() }
            )
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        UrlImage(
            url = messageThread.iconUrl,
            contentDescription = messageThread.subTitle,
            width = 56,
            height = 56,
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Weight 1f gives this column all the width left after the icon and spacers. That pushes
        // the unread dot to the row's end and lets long previews ellipsize.
        Column(modifier = Modifier.weight(1f)) {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                weightedText(
                    text = messageThread.title,
                    isCertified = messageThread.isCertified,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = EventColors.titleText,
                    iconSize = 16f,
                    maxLines = 4
                )
                if (messageThread.isMute) {
                    Spacer(modifier = Modifier.size(5.dp))

                    Icon(
                        painter = painterResource(id = R.drawable.ic_volume_mute_outlined),
                        null, tint = EventColors.muteIcon,
                        modifier = Modifier.size(12.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.size(2.dp))
            Text(
                text = messageText,
                color = EventColors.secondaryText,
                fontSize = 12.sp, fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Read threads get neither the spacer nor the dot, so their text column stretches to the
        // padding edge.
        if (messageThread.isUnread){
            Spacer(modifier = Modifier.size(8.dp))
            ThreadDivider()
        }

    }
}

@Composable
fun ThreadDivider(modifier: Modifier = Modifier) {
    // Clipping to a circle before the rectangular background makes the 8dp square draw as a round
    // dot. The caller's modifier is applied before the size.
    Spacer(
        modifier = modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(EventColors.unreadDot, RectangleShape),
    )
}
