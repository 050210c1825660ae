/*
 * Builds MessageThreadEntity values for tests with every field defaulted, so a case overrides only
 * what it checks; the defaults give an enabled, certified, read, unmuted DM thread.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass

/**
 * Arguments are passed by position, so their order must match the constructor's.
 */
fun KClass<MessageThreadEntity>.fixture(
    threadId: String = "threadId",
    targetUser: UserEntity? = UserEntity::class.fixture(),
    isMute: Boolean = false,
    isUnread: Boolean = false,
    latestMessage: MessageEntity? = MessageEntity::class.fixture(),
    isThreadEnabled: Boolean = true,
    title: String = "title",
    subTitle: String = "subTitle",
    iconUrl: String = "iconUrl",
    isCertified: Boolean = true,
    threadType: MessageThreadType = MessageThreadType.DM
) = MessageThreadEntity(
    threadId, targetUser, isMute, isUnread, latestMessage,
    isThreadEnabled, title, subTitle, iconUrl, isCertified, threadType
)
