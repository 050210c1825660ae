package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.model.Message

/**
 * Passes every argument straight to MessageItem, so a bubble always draws the same as an item in
 * the list.
 */
@Composable
fun MessageBubbleContent(
    message: Message,
    modifier: Modifier,
    onTimeClick: (Long) -> Unit,
    onUrlClick: (String) -> Unit,
    onMentionClick: (String) -> Unit,
    onAvatarClick: (String) -> Unit,
    onReply: (String) -> Unit,
) {
    MessageItem(
        message = message,
        modifier = modifier,
        onTimeClick = onTimeClick,
        onUrlClick = onUrlClick,
        onMentionClick = onMentionClick,
        onAvatarClick = onAvatarClick,
        onReply = onReply,
    )
}
