/*
 * Builds ready-made Listing values for space and event entries, called as Type::class.fixture() on
 * the KClass. Every argument has a default, so a test overrides only the fields it needs. Nested
 * defaults come from the other fixtures here: a space listing pulls in a world meta info, which
 * pulls in an owner.
 */
package mu.cluster.api.models

import app.ui.common.DisplayState
import mu.cluster.app.ui.photolist.Listing
import app.ui.common.UserListItem
import mu.cluster.app.model.RoomServerType
import strings.StringFormat
import java.time.OffsetDateTime
import kotlin.reflect.KClass

fun KClass<Listing.SpaceListing.SpaceOwner>.fixture() =
    Listing.SpaceListing.SpaceOwner("photoUrlUrl", "displayName", true)

/**
 * Arguments are passed by position, and the constructor takes owner before content, so this order
 * must follow the constructor rather than the parameter list.
 */
fun KClass<Listing.SpaceListing.SpaceWorldMetaInfo>.fixture(
    wrsId: String = "wrsId",
    thumbnailUrl: String = "thumbnailUrl",
    title: String = "title",
    content: String = "content",
    owner: Listing.SpaceListing.SpaceOwner = Listing.SpaceListing.SpaceOwner::class.fixture()

) = Listing.SpaceListing.SpaceWorldMetaInfo(
    wrsId,
    thumbnailUrl,
    title,
    owner,
    content
)


/**
 * The default tags call StringFormat.numbered with 2, 3 and 4, because List(3) yields indices 0 to
 * 2; userIcons defaults to ten empty strings.
 */
fun KClass<Listing.SpaceListing>.fixture(
    thumbnailUrl: String = "thumbnailUrl",
    title: String = "title",
    userNumber: DisplayState = DisplayState.DisplayNumber(10L),
    userIcons: List<String> = List(10) { "" },
    roomServerType: RoomServerType = RoomServerType.PUBLIC,
    displayUseLanguage: String = "displayUseLanguage",
    tags: List<String> = List(3) { StringFormat.numbered(it + 2, "tag") },
    worldMetaInfo: Listing.SpaceListing.SpaceWorldMetaInfo =
        Listing.SpaceListing.SpaceWorldMetaInfo::class.fixture()

) = Listing.SpaceListing(
    thumbnailUrl,
    title,
    userNumber,
    userIcons,
    roomServerType,
    displayUseLanguage,
    tags,
    worldMetaInfo
)


fun KClass<Listing.EventListing.EventOwner>.fixtureEventOwner() =
    Listing.EventListing.EventOwner("photoUrlUrl", "displayName", true)


/**
 * openDatetime reads the clock on each call, so two default events differ in time; liveEntryUsers
 * holds ten separate User fixtures.
 */
fun KClass<Listing.EventListing>.fixture(
    wrsId: String = "wrsId",
    content: String = "content",
    thumbnailUrl: String = "thumbnailUrl",
    title: String = "title",
    userNumber: DisplayState = DisplayState.DisplayNumber(10L),
    liveEntryUsers: List<UserListItem> = List(10) { UserListItem.User::class.fixture() },
    owner: Listing.EventListing.EventOwner = Listing.EventListing.EventOwner::class.fixtureEventOwner(),
    openDatetime: OffsetDateTime = OffsetDateTime.now()
) = Listing.EventListing(
    wrsId,
    thumbnailUrl,
    title,
    content,
    liveEntryUsers,
    userNumber,
    owner,
    openDatetime
)
