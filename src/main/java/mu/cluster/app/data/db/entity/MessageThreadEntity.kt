/*
 * Turns a message thread API response into a flat thread record, picking the other participant
 * relative to the signed-in account and mapping the nested latest message, optional subtitle and
 * thread type onto local types.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.MessageThreadResponse

data class MessageThreadEntity(
    // thread id
    val threadId: String,
    val targetUser: UserEntity?,
    // mute setting
    val isMute: Boolean,
    // unread setting
    val isUnread: Boolean,
    // latest message
    val latestMessage: MessageEntity?,
    val isThreadEnabled: Boolean,
    val title: String,
    val subTitle: String,
    val iconUrl: String,
    // certified status
    val isCertified: Boolean,
    val threadType: MessageThreadType,
) {
    companion object {
        /**
         * When users is empty or every user has accountUserId, targetUser ends up null.
         */
        fun fromResponse(accountUserId: String, response: MessageThreadResponse): MessageThreadEntity {
            // A null subTitle becomes an empty string, and a missing latestMessage stays null;
            // otherwise the message is built with this thread's id.
            return MessageThreadEntity(
                threadId = response.threadId,
                // the other participant is the first user who is not the account owner
                targetUser = response.users
                    .firstOrNull { it.userId != accountUserId }
                    ?.let { UserEntity.fromResponse(it) },
                isMute = response.isMute,
                isUnread = response.isUnread,
                latestMessage = response.latestMessage?.let { MessageEntity.fromResponse(response.threadId, it) },
                isThreadEnabled = response.isThreadEnabled,
                title = response.title,
                subTitle = response.subTitle ?: "",
                iconUrl = response.iconUrl,
                isCertified = response.isCertified,
                threadType = when (response.threadType) {
                    // The when expression must be exhaustive, so a new response thread type won't
                    // compile until it is mapped here.
                    MessageThreadResponse.ThreadType.DM -> MessageThreadType.DM
                    MessageThreadResponse.ThreadType.SVC -> MessageThreadType.SVC
                },
            )
        }
    }
}
