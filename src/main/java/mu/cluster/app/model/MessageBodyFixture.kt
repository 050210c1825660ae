/*
 * Builds MessageBody variants with a default for every field, one builder per variant, each
 * reached as an extension on that variant's KClass, e.g. MessageBody.Text::class.fixture() gives
 * Text("text"). Each builder passes its arguments on by name unchanged, so a caller overrides only
 * the fields a case cares about and keeps the rest fixed.
 */
package mu.cluster.app.model

import kotlin.reflect.KClass as FixtureBuilder
import mu.cluster.app.data.db.entity.RoomServerType

/**
 * Only the room server type can be set here, and it defaults to PUBLIC.
 */
fun FixtureBuilder<MessageBody.Invitation>.fixture(
    roomServerType: RoomServerType = RoomServerType.PUBLIC
) = MessageBody.Invitation(roomServerType)

/**
 * The default is a fixed literal, so a check against MessageBody.Text("text") matches the default.
 */
fun FixtureBuilder<MessageBody.Text>.fixture(
    text: String = "text"
) = MessageBody.Text(text)

/**
 * Arguments go to the constructor by name, so the constructor's parameter order can change without
 * touching this call.
 */
fun FixtureBuilder<MessageBody.RoomEntryUrl>.fixture(
    photoUrl: String = "photoUrl",
    title: String = "title",
    userPhotoUrl: String = "userPhotoUrl",
    username: String = "username",
    isCertifiedUser: Boolean = true,
    deeplink: String = "deeplink",
    joinDeeplink: String = "joinDeeplink",
    webUrl: String = "webUrl",
    openDateText: String = "0000.00.00()",
    openTimeText: String = "00:00",
    worldRoomSetType: String = "worldRoomSetType"
) = MessageBody.RoomEntryUrl(
    photoUrl = photoUrl,
    title = title,
    userPhotoUrl = userPhotoUrl,
    username = username,
    isCertifiedUser = isCertifiedUser,
    deeplink = deeplink,
    joinDeeplink = joinDeeplink,
    webUrl = webUrl,
    openDateText = openDateText,
    openTimeText = openTimeText,
    worldRoomSetType = worldRoomSetType
)

/**
 * Takes the same fields and defaults as the RoomEntryUrl builder, plus two expiry values that stay
 * null unless given.
 */
fun FixtureBuilder<MessageBody.HomeCraftEntryUrl>.fixture(
    photoUrl: String = "photoUrl",
    title: String = "title",
    userPhotoUrl: String = "userPhotoUrl",
    username: String = "username",
    isCertifiedUser: Boolean = true,
    deeplink: String = "deeplink",
    joinDeeplink: String = "joinDeeplink",
    webUrl: String = "webUrl",
    openDateText: String = "0000.00.00()",
    openTimeText: String = "00:00",
    worldRoomSetType: String = "worldRoomSetType",
    expireAt: Long? = null,
    expireDurationInMinute: Long? = null
) = MessageBody.HomeCraftEntryUrl(
    photoUrl = photoUrl,
    title = title,
    userPhotoUrl = userPhotoUrl,
    username = username,
    isCertifiedUser = isCertifiedUser,
    deeplink = deeplink,
    joinDeeplink = joinDeeplink,
    webUrl = webUrl,
    openDateText = openDateText,
    openTimeText = openTimeText,
    worldRoomSetType = worldRoomSetType,
    expireAt = expireAt,
    expireDurationInMinute = expireDurationInMinute
)

/**
 * The name differs because this parameter list matches the RoomEntryUrl builder type for type, and
 * both receivers erase to KClass on the JVM, so two functions named fixture would clash in
 * signature.
 */
fun FixtureBuilder<MessageBody.WrsEntryUrl>.fixtureWrsEntryUrl(
    photoUrl: String = "photoUrl",
    title: String = "title",
    userPhotoUrl: String = "userPhotoUrl",
    username: String = "username",
    isCertifiedUser: Boolean = true,
    deeplink: String = "deeplink",
    joinDeeplink: String = "joinDeeplink",
    webUrl: String = "webUrl",
    openDateText: String = "0000.00.00()",
    openTimeText: String = "00:00",
    worldRoomSetType: String = "worldRoomSetType"
) = MessageBody.WrsEntryUrl(
    photoUrl = photoUrl,
    title = title,
    userPhotoUrl = userPhotoUrl,
    username = username,
    isCertifiedUser = isCertifiedUser,
    deeplink = deeplink,
    joinDeeplink = joinDeeplink,
    webUrl = webUrl,
    openDateText = openDateText,
    openTimeText = openTimeText,
    worldRoomSetType = worldRoomSetType
)

/**
 * Unlike the entry-URL builders it takes no joinDeeplink, and the other ten fields keep the same
 * defaults.
 */
fun FixtureBuilder<MessageBody.WrsDetailUrl>.fixture(
    photoUrl: String = "photoUrl",
    title: String = "title",
    userPhotoUrl: String = "userPhotoUrl",
    username: String = "username",
    isCertifiedUser: Boolean = true,
    deeplink: String = "deeplink",
    webUrl: String = "webUrl",
    openDateText: String = "0000.00.00()",
    openTimeText: String = "00:00",
    worldRoomSetType: String = "worldRoomSetType"
) = MessageBody.WrsDetailUrl(
    photoUrl = photoUrl,
    title = title,
    userPhotoUrl = userPhotoUrl,
    username = username,
    isCertifiedUser = isCertifiedUser,
    deeplink = deeplink,
    webUrl = webUrl,
    openDateText = openDateText,
    openTimeText = openTimeText,
    worldRoomSetType = worldRoomSetType
)
