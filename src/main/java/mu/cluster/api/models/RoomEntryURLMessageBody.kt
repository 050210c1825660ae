/*
 * Maps a room entry link message to JSON through Moshi: each property binds to a same-named key,
 * and two nested enums bind the room's status and kind to their wire strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

import java.time.OffsetDateTime

/**
 * The first eight properties have no default and must be supplied; the six after them, covering
 * times, expiry, status and the craft flag, default to null.
 */
data class RoomEntryURLMessageBody(

	@Json(name = "deeplink")
	val deeplink: String,
	@Json(name = "joinDeeplink")
	val joinDeeplink: String,
	@Json(name = "roomId")
	val roomId: String,
	@Json(name = "thumbnailUrl")
	val thumbnailUrl: String,
	@Json(name = "title")
	val title: String,
	@Json(name = "user")
	val user: User,
	@Json(name = "webUrl")
	val webUrl: String,
	@Json(name = "worldRoomSetType")
	val worldRoomSetType: WorldRoomSetType,

	@Json(name = "closeDatetime")
	val closeDatetime: OffsetDateTime? = null,
	@Json(name = "eventStatus")
	val eventStatus: EventStatus? = null,
	@Json(name = "expireAt")
	val expireAt: OffsetDateTime? = null,
	@Json(name = "expireDurationInMinute")
	val expireDurationInMinute: Long? = null,
	@Json(name = "isHomeCraft")
	val isHomeCraft: Boolean? = null,
	@Json(name = "openDatetime")
	val openDatetime: OffsetDateTime? = null
) {

	/**
	 * ルームの状況
	 *
	 * Values: InPreparation,InSession,Finished
	 */
	enum class EventStatus(val value: String) {
		@Json(name = "InPreparation")
		IN_PREPARATION("InPreparation"),
		@Json(name = "InSession")
		IN_SESSION("InSession"),
		@Json(name = "Finished")
		FINISHED("Finished"),
	}

	/**
	 * ルームの種別
	 *
	 * Values: World,Event,Craft
	 */
	enum class WorldRoomSetType(val value: String) {
		@Json(name = "World")
		WORLD("World"),
		@Json(name = "Event")
		EVENT("Event"),
		@Json(name = "Craft")
		CRAFT("Craft")
	}
}
