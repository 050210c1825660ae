package app.ui.messagethread

import mu.cluster.app.model.Message
import mu.cluster.app.ui.messagethread.MessageThreadViewModel

class ReadLatestMessageCoroutine(
    private val message: Message,
    private val viewModel: MessageThreadViewModel,
) {
    /**
     * Marks the thread's messages as read unless the given message is the user's own.
     */
    suspend fun readLatestMessage() {
        // Messages the user sent do not trigger marking; any other message marks all messages in
        // the thread as read, not just this one.
        if (message.isMine.not()) {
            viewModel.messageRepository.markAllMessagesAsRead(viewModel.threadId)
        }
    }
}
