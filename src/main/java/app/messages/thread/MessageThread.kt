/*
 * Holds one message thread for display: id, user, mute and unread flags, latest message, title
 * texts, icon and certification.
 */
package app.messages.thread

import mu.cluster.app.model.MessageBody

data class MessageThread(
    val threadId: String,
    val username: String?,
    val isMute: Boolean,
    val isUnread: Boolean,
    val latestMessageBody: MessageBody?,
    val isThreadEnabled: Boolean,
    val title: String,
    val subTitle: String,
    val iconUrl: String,
    val isCertified: Boolean,
)
