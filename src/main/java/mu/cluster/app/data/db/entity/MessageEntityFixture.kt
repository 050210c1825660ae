/*
 * Builds MessageEntity values with fixed defaults through an extension on KClass, imported under
 * the alias FixtureBuilder, so callers write MessageEntity::class.fixture(...) and override only
 * the fields a case needs.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass as FixtureBuilder

/**
 * Unlike fromResponse, this leaves text null by default, and userId defaults to a non-empty
 * placeholder.
 */
fun FixtureBuilder<MessageEntity>.fixture(
	messageId: Long = 0L,
	threadId: String = "threadId",
	msgType: String = "msgType",
	name: String = "name",
	iconUrl: String = "iconUrl",
	sentAt: Long = 0L,
	userId: String? = "userId",
	text: TextMessageBodyEntity? = null,
	wrsDetailUrl: WrsDetailUrlMessageBodyEntity? = null,
	wrsEntryUrl: WrsEntryUrlMessageBodyEntity? = null,
	roomEntryUrl: RoomEntryUrlMessageBodyEntity? = null,
	invitation: InvitationMessageBodyEntity? = null,
): MessageEntity {
	return MessageEntity(
		messageId = messageId,
		threadId = threadId,
		msgType = msgType,
		name = name,
		iconUrl = iconUrl,
		sentAt = sentAt,
		userId = userId,
		text = text,
		wrsDetailUrl = wrsDetailUrl,
		wrsEntryUrl = wrsEntryUrl,
		roomEntryUrl = roomEntryUrl,
		invitation = invitation,
	)
}
