/*
 * Turns an API Message into the MessageEntity row kept in the local database. fromResponse is the
 * public entry: it copies the common fields, converts timestamps with toEpochSecond, and calls one
 * private helper per optional body type. Each helper reads its body from msgTypeBody and returns
 * null when the response lacks it, so a row holds only the bodies that arrived, except the text
 * body, which is always created.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.InvitationMessageBody
import mu.cluster.api.models.Message

/**
 * The body fields are vars with null defaults, and each is filled independently, so nothing here
 * stops more than one from being set; msgType holds the name of the API message type.
 */
data class MessageEntity(
	val messageId: Long,
	val threadId: String,
	val msgType: String,
	val name: String,
	val iconUrl: String,
	val sentAt: Long,
	val userId: String?,
	var text: TextMessageBodyEntity? = null,
	var wrsDetailUrl: WrsDetailUrlMessageBodyEntity? = null,
	var wrsEntryUrl: WrsEntryUrlMessageBodyEntity? = null,
	var roomEntryUrl: RoomEntryUrlMessageBodyEntity? = null,
	var invitation: InvitationMessageBodyEntity? = null,
) {
	companion object {
		/**
		 * Maps the detail-URL body: the nested user goes through UserEntity.fromResponse, open and
		 * close times become epoch seconds only when present, eventStatus is looked up by its
		 * value through EventStatus.valueOf, and worldRoomSetType keeps only its value.
		 */
		private fun fromResponseWrsDetailUrlMessageBody(message: Message): WrsDetailUrlMessageBodyEntity? {
			return message.msgTypeBody.wrsDetailUrl?.let { wrsDetailUrlMessageBody ->
				WrsDetailUrlMessageBodyEntity(
					wrsDetailUrlMessageBody.worldRoomSetId,
					wrsDetailUrlMessageBody.deeplink,
					wrsDetailUrlMessageBody.thumbnailUrl,
					wrsDetailUrlMessageBody.title,
					UserEntity.fromResponse(wrsDetailUrlMessageBody.user),
					wrsDetailUrlMessageBody.webUrl,
					openDatetime = wrsDetailUrlMessageBody.openDatetime?.toEpochSecond(),
					closeDatetime = wrsDetailUrlMessageBody.closeDatetime?.toEpochSecond(),
					eventStatus = wrsDetailUrlMessageBody.eventStatus?.let { EventStatus.valueOf(it.value) },
					worldRoomSetType = wrsDetailUrlMessageBody.worldRoomSetType.value,
				)
			}
		}

		/**
		 * Same field mapping as the detail-URL helper, with joinDeeplink also carried over.
		 */
		private fun fromResponseWrsEntryUrlMessageBody(message: Message): WrsEntryUrlMessageBodyEntity? {
			return message.msgTypeBody.wrsEntryUrl?.let { wrsEntryUrlMessageBody ->
				WrsEntryUrlMessageBodyEntity(
					wrsEntryUrlMessageBody.worldRoomSetId,
					deeplink = wrsEntryUrlMessageBody.deeplink,
					joinDeeplink = wrsEntryUrlMessageBody.joinDeeplink,
					thumbnailUrl = wrsEntryUrlMessageBody.thumbnailUrl,
					title = wrsEntryUrlMessageBody.title,
					user = UserEntity.fromResponse(wrsEntryUrlMessageBody.user),
					webUrl = wrsEntryUrlMessageBody.webUrl,
					openDatetime = wrsEntryUrlMessageBody.openDatetime?.toEpochSecond(),
					closeDatetime = wrsEntryUrlMessageBody.closeDatetime?.toEpochSecond(),
					eventStatus = wrsEntryUrlMessageBody.eventStatus?.let { EventStatus.valueOf(it.value) },
					worldRoomSetType = wrsEntryUrlMessageBody.worldRoomSetType.value,
				)
			}
		}

		/**
		 * Adds roomId, expireAt (epoch seconds when present), expireDurationInMinute and
		 * isHomeCraft to the entry-URL mapping.
		 */
		private fun fromResponseRoomEntryUrlMessageBody(message: Message): RoomEntryUrlMessageBodyEntity? {
			return message.msgTypeBody.roomEntryUrl?.let { roomEntryUrlMessageBody ->
				RoomEntryUrlMessageBodyEntity(
					roomId = roomEntryUrlMessageBody.roomId,
					deeplink = roomEntryUrlMessageBody.deeplink,
					joinDeeplink = roomEntryUrlMessageBody.joinDeeplink,
					thumbnailUrl = roomEntryUrlMessageBody.thumbnailUrl,
					title = roomEntryUrlMessageBody.title,
					user = UserEntity.fromResponse(roomEntryUrlMessageBody.user),
					webUrl = roomEntryUrlMessageBody.webUrl,
					openDatetime = roomEntryUrlMessageBody.openDatetime?.toEpochSecond(),
					closeDatetime = roomEntryUrlMessageBody.closeDatetime?.toEpochSecond(),
					eventStatus = roomEntryUrlMessageBody.eventStatus?.let { EventStatus.valueOf(it.value) },
					worldRoomSetType = roomEntryUrlMessageBody.worldRoomSetType.value,
					expireAt = roomEntryUrlMessageBody.expireAt?.toEpochSecond(),
					expireDurationInMinute = roomEntryUrlMessageBody.expireDurationInMinute,
					isHomeCraft = roomEntryUrlMessageBody.isHomeCraft,
				)
			}
		}

		private fun fromInvitationMessageBody(message: Message): InvitationMessageBodyEntity? {
			return message.msgTypeBody.invitation?.let { invitationMessageBody ->
				InvitationMessageBodyEntity(
					roomServerType = when (invitationMessageBody.roomServerType) {
						// There is no else branch, so a constant added to the API type stops this
						// when from compiling until it gets a branch.
						InvitationMessageBody.RoomServerType.PUBLIC -> RoomServerType.PUBLIC
						InvitationMessageBody.RoomServerType.PARTY -> RoomServerType.PARTY
						InvitationMessageBody.RoomServerType.PRIVATE -> RoomServerType.PRIVATE
					}
				)
			}
		}

		/**
		 * threadId comes from the caller, not from the message. A null userId is stored as the
		 * empty string, and a missing text body still yields a TextMessageBodyEntity with empty
		 * text, so text is never null here.
		 */
		fun fromResponse(threadId: String, message: Message): MessageEntity {
			return MessageEntity(
				message.messageId,
				threadId = threadId,
				msgType = message.msgType.name,
				name = message.name,
				iconUrl = message.iconUrl,
				sentAt = message.sentAt.toEpochSecond(),
				userId = message.userId ?: "",
				TextMessageBodyEntity(
					text = message.msgTypeBody.text?.text ?: "",
				),
				wrsDetailUrl = fromResponseWrsDetailUrlMessageBody(message),
				wrsEntryUrl = fromResponseWrsEntryUrlMessageBody(message),
				roomEntryUrl = fromResponseRoomEntryUrlMessageBody(message),
				invitation = fromInvitationMessageBody(message),
			)
		}
	}
}
