/*
 * Immutable snapshot of a message thread screen: its title, banner kind, messages, paging flags
 * and draft input text.
 */
package app.ui.messagethread

import mu.cluster.app.model.Message
import mu.cluster.app.ui.messagethread.ThreadBanner

data class MessageThread(
    val threadTitle: String,
    val isThreadEnabled: Boolean,
    val threadInfoType: ThreadBanner,
    val messages: List<Message>,
    val isFetchingOlderMessages: Boolean,
    val inputText: String,
    val hasOlderMessages: Boolean,
)
