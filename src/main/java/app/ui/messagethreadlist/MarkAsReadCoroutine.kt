/*
 * Marks one message thread as read by passing its threadId to the view model's message repository,
 * suspending until markMessageThreadAsRead returns.
 */
package app.ui.messagethreadlist

import app.messages.thread.MessageThread as MessageThreadItem

import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.messagethreadlist.MessageThreadListViewModel

suspend fun CoroutineScope.MarkAsReadCoroutine(
    viewModel: MessageThreadListViewModel,
    threadEntity: MessageThreadItem
) {
    viewModel.messageRepository.markMessageThreadAsRead(threadEntity.threadId)
}
