/*
 * A composable that renders one message by passing the message, its modifier and all five click
 * callbacks straight to MessageItem. It adds no state or layout of its own.
 */
package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.model.Message

@Composable
fun MessageBubbleContent(
    message: Message,
    modifier: Modifier,
    onReportClick: (Long) -> Unit,
    onClickMessageCard: (String) -> Unit,
    onClickJoinButton: (String) -> Unit,
    onClickJoinHomeCraftButton: (String) -> Unit,
    onClickAnnotationLink: (String) -> Unit,
) {
    MessageItem(
        message = message,
        modifier = modifier,
        onReportClick = onReportClick,
        onClickMessageCard = onClickMessageCard,
        onClickJoinButton = onClickJoinButton,
        onClickJoinHomeCraftButton = onClickJoinHomeCraftButton,
        onClickAnnotationLink = onClickAnnotationLink,
    )
}
