/*
 * Builds message body entities filled with placeholder values, one factory per body type. Each
 * factory is an extension on that type's KClass, so a caller writes
 * TextMessageBodyEntity::class.fixture() and overrides only the fields its check cares about.
 * String parameters default to their own parameter name. Timing, status and expiry fields default
 * to null. The nested user defaults to UserEntity::class.fixture(), which Kotlin evaluates again
 * on each call that does not pass a user.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass

/**
 * The default text is the literal "text", so two calls without arguments yield entities that
 * compare equal as values.
 */
fun KClass<mu.cluster.app.data.db.entity.TextMessageBodyEntity>.fixture(text: String = "text"): TextMessageBodyEntity =
    mu.cluster.app.data.db.entity.TextMessageBodyEntity(
        text = text,
    )

/**
 * This factory takes the same parameters as the WrsEntryUrl factory except joinDeeplink. With all
 * defaults, openDatetime, closeDatetime and eventStatus are null, which models a body with no
 * scheduled event.
 */
fun KClass<mu.cluster.app.data.db.entity.WrsDetailUrlMessageBodyEntity>.fixture(
    worldRoomSetId: String = "worldRoomSetId",
    deeplink: String = "deeplink",
    thumbnailUrl: String = "thumbnailUrl",
    title: String = "title",
    user: UserEntity = UserEntity::class.fixture(),
    webUrl: String = "webUrl",
    openDatetime: Long? = null,
    closeDatetime: Long? = null,
    eventStatus: EventStatus? = null,
    worldRoomSetType: String = "worldRoomSetType",
): WrsDetailUrlMessageBodyEntity =
    mu.cluster.app.data.db.entity.WrsDetailUrlMessageBodyEntity(
        worldRoomSetId = worldRoomSetId,
        deeplink = deeplink,
        thumbnailUrl = thumbnailUrl,
        title = title,
        user = user,
        webUrl = webUrl,
        openDatetime = openDatetime,
        closeDatetime = closeDatetime,
        eventStatus = eventStatus,
        worldRoomSetType = worldRoomSetType,
    )

/**
 * The room body is keyed by roomId instead of worldRoomSetId. Besides joinDeeplink, it adds
 * expireAt, expireDurationInMinute and isHomeCraft. All three default to null, so a test of expiry
 * or home-craft behavior must set them explicitly.
 */
fun KClass<mu.cluster.app.data.db.entity.RoomEntryUrlMessageBodyEntity>.fixture(
    roomId: String = "roomId",
    deeplink: String = "deeplink",
    joinDeeplink: String = "joinDeeplink",
    thumbnailUrl: String = "thumbnailUrl",
    title: String = "title",
    user: UserEntity = UserEntity::class.fixture(),
    webUrl: String = "webUrl",
    openDatetime: Long? = null,
    closeDatetime: Long? = null,
    eventStatus: EventStatus? = null,
    worldRoomSetType: String = "worldRoomSetType",
    expireAt: Long? = null,
    expireDurationInMinute: Long? = null,
    isHomeCraft: Boolean? = null
): RoomEntryUrlMessageBodyEntity =
    mu.cluster.app.data.db.entity.RoomEntryUrlMessageBodyEntity(
        roomId = roomId,
        deeplink = deeplink,
        joinDeeplink = joinDeeplink,
        thumbnailUrl = thumbnailUrl,
        title = title,
        user = user,
        webUrl = webUrl,
        openDatetime = openDatetime,
        closeDatetime = closeDatetime,
        eventStatus = eventStatus,
        worldRoomSetType = worldRoomSetType,
        expireAt = expireAt,
        expireDurationInMinute = expireDurationInMinute,
        isHomeCraft = isHomeCraft,
    )

/**
 * This is the detail-URL shape plus joinDeeplink, which defaults to the literal "joinDeeplink".
 */
fun KClass<mu.cluster.app.data.db.entity.WrsEntryUrlMessageBodyEntity>.fixture(
    worldRoomSetId: String = "worldRoomSetId",
    deeplink: String = "deeplink",
    joinDeeplink: String = "joinDeeplink",
    thumbnailUrl: String = "thumbnailUrl",
    title: String = "title",
    user: UserEntity = UserEntity::class.fixture(),
    webUrl: String = "webUrl",
    openDatetime: Long? = null,
    closeDatetime: Long? = null,
    eventStatus: EventStatus? = null,
    worldRoomSetType: String = "worldRoomSetType",
): WrsEntryUrlMessageBodyEntity =
    mu.cluster.app.data.db.entity.WrsEntryUrlMessageBodyEntity(
        worldRoomSetId = worldRoomSetId,
        deeplink = deeplink,
        joinDeeplink = joinDeeplink,
        thumbnailUrl = thumbnailUrl,
        title = title,
        user = user,
        webUrl = webUrl,
        openDatetime = openDatetime,
        closeDatetime = closeDatetime,
        eventStatus = eventStatus,
        worldRoomSetType = worldRoomSetType,
    )

/**
 * The room server type defaults to RoomServerType.PUBLIC, so tests of other server types must pass
 * one.
 */
fun KClass<mu.cluster.app.data.db.entity.InvitationMessageBodyEntity>.fixture(
    roomServerType: RoomServerType = RoomServerType.PUBLIC,
): InvitationMessageBodyEntity =
    mu.cluster.app.data.db.entity.InvitationMessageBodyEntity(
        roomServerType = roomServerType
    )
