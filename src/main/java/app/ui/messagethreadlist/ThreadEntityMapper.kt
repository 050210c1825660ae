/*
 * Converts a database MessageThreadEntity into a MessageThread item.
 */
package app.ui.messagethreadlist

import app.messages.thread.MessageThread as MessageThreadItem

import mu.cluster.app.data.db.entity.MessageThreadEntity
import mu.cluster.app.model.MessageBody

 suspend fun onEntity(
    entity: MessageThreadEntity
): MessageThreadItem {
    return entity.run {
        // Fields are passed by position, so their order must match the MessageThread constructor.
        // A missing targetUser gives a null username, and a missing latestMessage gives a null
        // body instead of a MessageBody.fromMessageEntity call.
        MessageThreadItem(
            threadId,
            targetUser?.username,
            isMute,
            isUnread,
            latestMessage?.run {
                MessageBody.fromMessageEntity(this)
            },
            isThreadEnabled,
            title,
            subTitle,
            iconUrl,
            isCertified,
        )
    }
}
