/*
 * Holds the whole in-memory state (users, tokens, world room sets, rooms, tickets, files, photos,
 * journals, message threads, inbox entries and relation pairs), mostly in insertion-ordered maps
 * and sets, and renders JSON maps from it. Ids from newId come from one counter formatted into a
 * UUID-shaped string, so they rise in creation order across every record that uses it, while
 * messages number themselves from messageCounter. Relations are stored as ordered pairs, and
 * friendStatus checks them in a fixed order: a block hides a friendship, a friendship hides
 * pending requests, and requests hide follows. The views compose: profileJson and worldPrivateJson
 * extend userJson and worldJson by map addition. The world, event, room and craft views look up
 * their owner with getValue, so a set whose owner is missing from users throws. Event status is
 * derived on each call by comparing now(), in UTC and truncated to seconds, with openAt and
 * closeAt.
 */
package stubs.server

import java.time.OffsetDateTime

// Stand-in for the app's API server: the state it keeps in memory, and the JSON views of it in the
// shapes of mu/cluster/api/models (field names from their @Json(name=...) annotations).

internal class UserRec(
    val id: String,
    var username: String,
    var displayName: String?,
    /** The sign-in identity (the bearer value the app sends before it has an API token). */
    val identity: String,
) {
    var photoUrl: String? = null
    var backgroundPhotoUrl: String? = null
    var bio: String? = null
    var email: String? = null
    var emailVerified = false
    var pendingEmailCode: String? = null
    var achievementTitleId: String? = null
    var language = "en"
    var currentAvatarId: String? = null
    var deleted = false
    var banned = false
    /** How the account signs in (from its sign-in's token at sign-up and at v1/account/refresh_auth_provider):
     *  "<provider>:<subject>" for each sign-in method, or "anonymous" for a guest. */
    var signIn: List<String> = emptyList()
    var homeCraftId: String? = null
    /** The account's tutorial flag, and its START step (the in-room welcome) on v1/tutorial. */
    var tutorialCompleted = true
    var welcomeCompleted = true
    var freeCoins = 0L
    var paidCoins = 0L
    val registrationTokens = mutableSetOf<String>()
    val coinTransfers = mutableListOf<Pair<Boolean, JsonObj>>() // true = in
    val notificationSettings = linkedMapOf(
        "inApp" to NOTIFICATION_KEYS.associateWith { true }.toMutableMap(),
        "remotePush" to NOTIFICATION_KEYS.filter { it != "missionComplete" && it != "nextMission" }
            .associateWith { true }.toMutableMap(),
    )
    /** Revisions sent in realtime sync frames (app.sync.SyncState field numbers). */
    val revisions = sortedMapOf(2 to 0L, 3 to 0L, 4 to 0L, 7 to 0L, 8 to 0L, 9 to 0L, 10 to 0L)
}

internal val NOTIFICATION_KEYS = listOf(
    "all", "eventWatch", "friendApproval", "friendRequest", "journalLike", "journalPublishedToEvent",
    "journalPublishedToWorld", "message", "missionComplete", "nextMission", "preparationEvent",
    "serviceInformation", "startEvent", "startSpace", "userFollow", "userFollowingActivity", "worldLike",
)

/** A world room set: a world, an event or a craft (their ids share one space, as in the app). */
internal class WrsRec(val id: String, val type: String, var ownerId: String, var name: String) {
    var description: String? = null
    var thumbnailUrl = "https://example.invalid/thumb/$id.png"
    var category = "Social"
    var privacyType = "Public"
    var allowEvent = true
    var sdkType = "UnitySDK"
    var worldType = "Normal"
    val createdAt: OffsetDateTime = now()
    var updatedAt: OffsetDateTime = createdAt
    var playCount = 0L
    val likes = linkedSetOf<String>()
    // events
    var openAt: OffsetDateTime = createdAt.plusDays(1)
    var closeAt: OffsetDateTime = createdAt.plusDays(1).plusHours(2)
    val watchers = linkedSetOf<String>()
    val ticketings = mutableListOf<TicketingRec>()
    var eventRoomId: String? = null
    // crafts
    var craftUseType = "NORMAL"
    var templateId: String? = null
    val editors = linkedSetOf<String>()
    var publishedWorldId: String? = null
}

internal class TicketingRec(val id: String, val price: Long, val description: String)

internal class TicketRec(val id: String, val ticketingId: String, val eventId: String, val userId: String, val price: Long)

internal class RoomRec(val id: String, val wrsId: String, val creatorId: String, val serverType: String) {
    val createdAt: OffsetDateTime = now()
}

internal class FileRec(
    val id: String, val ownerId: String, val fileName: String, val contentType: String,
    val fileSize: Long, val uploadType: String,
) {
    val createdAt: OffsetDateTime = now()
    var bytes: ByteArray? = null
}

internal class PhotoRec(val id: String, val userId: String, val fileId: String, val wrsId: String?, val roomId: String?) {
    val uploadedAt: OffsetDateTime = now()
}

internal class JournalRec(val id: String, val userId: String, val photoId: String, val body: String?) {
    val publishedAt: OffsetDateTime = now()
    val likes = linkedSetOf<String>()
    val hiddenBy = mutableSetOf<String>()
}

internal class ThreadRec(val id: String, val userIds: List<String>) {
    val messages = mutableListOf<MessageRec>()
    val muted = mutableSetOf<String>()
    val lastRead = mutableMapOf<String, Long>()
}

internal class MessageRec(val id: Long, val threadId: String, val userId: String, val text: String) {
    val sentAt: OffsetDateTime = now()
}

internal class InboxRec(val id: String, val type: String, val component: JsonObj, val deeplink: String?) {
    val notifiedAt: OffsetDateTime = now()
    var unread = true
}

internal class Store(val baseUrl: () -> String) {
    private var counter = 0L
    fun newId(): String = String.format("00000000-0000-4000-8000-%012d", ++counter)
    var messageCounter = 0L

    val users = linkedMapOf<String, UserRec>()
    val tokens = linkedMapOf<String, String>() // API token -> user id
    val wrs = linkedMapOf<String, WrsRec>()
    val rooms = linkedMapOf<String, RoomRec>()
    val tickets = mutableListOf<TicketRec>()
    val files = linkedMapOf<String, FileRec>()
    val photos = linkedMapOf<String, PhotoRec>()
    val journals = linkedMapOf<String, JournalRec>()
    val threads = linkedMapOf<String, ThreadRec>()
    val inbox = mutableMapOf<String, MutableList<InboxRec>>()
    val friends = mutableSetOf<Pair<String, String>>() // both directions stored
    val friendRequests = linkedSetOf<Pair<String, String>>() // from -> to
    val follows = linkedSetOf<Pair<String, String>>() // follower -> followee
    val blocks = mutableSetOf<Pair<String, String>>() // blocker -> blocked
    val playHistory = mutableMapOf<String, MutableMap<String, OffsetDateTime>>()
    val reports = mutableListOf<JsonObj>()
    val trackingEvents = mutableListOf<String>() // Base64 bodies of v1/event
    var lastEmailCode: String? = null

    fun user(id: String?): UserRec? = users[id]?.takeIf { !it.deleted }
    fun byUsername(name: String): UserRec? = users.values.firstOrNull { it.username == name && !it.deleted }

    fun createUser(username: String?, displayName: String?, identity: String, photoUrl: String? = null): UserRec {
        val id = newId()
        val name = username ?: "user${id.takeLast(6)}"
        if (byUsername(name) != null) throw HttpError(409, "DUPLICATE_USERNAME", "username $name is taken")
        val u = UserRec(id, name, displayName ?: name, identity)
        u.photoUrl = photoUrl
        u.currentAvatarId = "avatar-$id"
        users[id] = u
        return u
    }

    fun issueToken(u: UserRec): String = ("tok-" + newId().takeLast(12) + "-" + u.id.takeLast(6)).also { tokens[it] = u.id }

    // --- relations ---
    fun areFriends(a: String, b: String) = (a to b) in friends
    fun isBlocked(a: String, b: String) = (a to b) in blocks || (b to a) in blocks
    fun friendsOf(id: String) = friends.filter { it.first == id }.map { it.second }
    fun followers(id: String) = follows.filter { it.second == id }.map { it.first }
    fun following(id: String) = follows.filter { it.first == id }.map { it.second }

    fun friendStatus(viewer: UserRec?, other: UserRec): String = when {
        viewer == null -> "Unknown"
        viewer.id == other.id -> "Myself"
        (viewer.id to other.id) in blocks -> "Blocked"
        areFriends(viewer.id, other.id) -> "Friend"
        (viewer.id to other.id) in friendRequests -> "SentRequest"
        (other.id to viewer.id) in friendRequests -> "ReceivedRequest"
        (viewer.id to other.id) in follows -> "Following"
        (other.id to viewer.id) in follows -> "FollowedByTarget"
        else -> "NotRelated"
    }

    fun notify(toId: String, type: String, component: JsonObj, deeplink: String? = null) {
        inbox.getOrPut(toId) { mutableListOf() }.add(0, InboxRec(newId(), type, component, deeplink))
    }

    // --- views: users ---
    fun userJson(u: UserRec): JsonObj = obj(
        "isCertified" to false, "isDeleted" to u.deleted, "rank" to "User", "userId" to u.id,
        "bio" to u.bio, "displayName" to u.displayName, "photoUrl" to u.photoUrl,
        "shareUrl" to "${baseUrl()}web/users/${u.username}", "username" to u.username,
    )

    fun achievementTitle(u: UserRec): JsonObj? = u.achievementTitleId?.let { id -> ACHIEVEMENT_TITLES.firstOrNull { it["id"] == id } }

    fun profileJson(u: UserRec, viewer: UserRec?): JsonObj = userJson(u) + obj(
        "friendStatus" to friendStatus(viewer, u),
        "isFriendOfRequestor" to (viewer != null && areFriends(viewer.id, u.id)),
        "isSetAchievementTitle" to (u.achievementTitleId != null),
        "onlineStatus" to "Offline",
        "achievementTitle" to achievementTitle(u),
        "backgroundPhotoUrl" to u.backgroundPhotoUrl,
    )

    fun relationJson(u: UserRec, viewer: UserRec?): JsonObj = obj("friendStatus" to friendStatus(viewer, u), "user" to userJson(u))

    fun privateJson(u: UserRec): JsonObj = obj(
        "authProviders" to u.signIn.filter { it != "anonymous" }.map { obj("providerType" to it.substringBefore(':'), "providerUsername" to it.substringAfter(':')) },
        "followerCount" to followers(u.id).size.toLong(), "followingCount" to following(u.id).size.toLong(),
        "isAnonymous" to ("anonymous" in u.signIn), "isCertified" to false, "isDeleted" to u.deleted,
        "isSetAchievementTitle" to (u.achievementTitleId != null), "isTutorialCompleted" to u.tutorialCompleted,
        "isTwitterApiEnabled" to false, "rank" to "User", "shareUrl" to "${baseUrl()}web/users/${u.username}",
        "trackingHash" to "th-${u.id.takeLast(12)}", "userId" to u.id, "username" to u.username,
        "achievementTitle" to achievementTitle(u), "authProviderNames" to u.signIn.filter { it != "anonymous" }.map { it.substringBefore(':') },
        "backgroundPhotoUrl" to u.backgroundPhotoUrl, "bio" to u.bio, "displayName" to u.displayName,
        "email" to u.email, "isEmailVerified" to u.emailVerified, "photoUrl" to u.photoUrl,
        "experiment" to obj("enableInHouseMeetingOption" to false, "enablePaidTicketingCreation" to false, "enableSeminarOption" to false),
    )

    fun avatarJson(u: UserRec, withConfig: Boolean): JsonObj {
        val id = "avatar-${u.id}"
        val base = obj(
            "avatarId" to id, "avatarThumbnailUrl" to "https://example.invalid/avatars/$id.png",
            "avatarUrl" to "https://example.invalid/avatars/$id.vrm", "avatarVrmSpecVersion" to "0.0",
            "canCoordinate" to false, "canDelete" to false, "invalid" to false,
            "isCurrentAvatar" to (u.currentAvatarId == id), "avatarName" to "Default", "userId" to u.id,
        )
        return if (withConfig) base + obj("isMotionSelectable" to false, "motionTypeName" to "Default", "motionType" to "Normal")
        else base + obj("uploadedAt" to iso(now()))
    }

    // --- views: worlds, events, crafts, rooms ---
    private fun liveEntry(w: WrsRec): JsonObj {
        val players = rooms.values.filter { it.wrsId == w.id }.mapNotNull { user(it.creatorId) }.distinct()
        return obj("isMoreSymbol" to false, "moreCount" to 0, "users" to players.map(::userJson))
    }

    fun webUrl(w: WrsRec) = "${baseUrl()}web/${w.type.lowercase()}s/${w.id}"

    private fun ticketingJson(w: WrsRec, t: TicketingRec): JsonObj = obj(
        "description" to t.description, "deviceScope" to obj("targets" to listOf("Android")),
        "endAt" to iso(w.closeAt), "exchangeMethod" to "SaleOnCluster", "id" to t.id, "price" to t.price,
        "priceUnit" to "CC", "showSalesPeriod" to false, "soldOut" to false, "startAt" to iso(w.createdAt),
        "userPermissionSet" to 0L,
    )

    fun ticketJson(t: TicketRec): JsonObj = obj(
        "deviceScope" to obj("targets" to listOf("Android")), "id" to t.id, "price" to t.price,
        "ticketingId" to t.ticketingId, "userPermissionSet" to 0L,
    )

    fun worldJson(w: WrsRec, viewer: UserRec?): JsonObj {
        val creator = users.getValue(w.ownerId)
        return obj(
            "allowEvent" to w.allowEvent, "betaEnabled" to false, "canEntry" to true, "category" to w.category,
            "creator" to userJson(creator), "deeplinkForDynamicLink" to "cluster://open_world/${w.id}",
            "eventEntryCount" to 0L, "followerCountByCreator" to followers(creator.id).size.toLong(),
            "followingCountByCreator" to following(creator.id).size.toLong(), "id" to w.id,
            "isLiked" to (viewer?.id in w.likes), "likeCount" to w.likes.size.toLong(), "liveEntry" to liveEntry(w),
            "name" to w.name, "originalImageUrl" to w.thumbnailUrl, "playCount" to w.playCount,
            "privacyType" to w.privacyType, "sdkType" to w.sdkType, "sdkVersion" to "2.0", "thumbnailUrl" to w.thumbnailUrl,
            "ticketings" to w.ticketings.map { ticketingJson(w, it) }, "venueCreatedAt" to iso(w.createdAt), "venueId" to "venue-${w.id}",
            "venueSize" to 20L, "venueUpdatedAt" to iso(w.updatedAt), "worldType" to w.worldType,
            "description" to w.description, "venuePublishedAt" to iso(w.createdAt), "webUrl" to webUrl(w),
            "requestUserStatus" to viewer?.let {
                obj("friendStatusWithWorldCreator" to friendStatus(it, creator), "haveTickets" to emptyList<Any>(), "isEnterWithoutTicket" to w.ticketings.isEmpty())
            },
        )
    }

    fun worldPrivateJson(w: WrsRec, viewer: UserRec?): JsonObj = worldJson(w, viewer) + obj(
        "canPrivate" to true, "canPublish" to true, "enable" to true,
        "group" to obj("description" to "", "id" to "group-${w.ownerId}", "members" to listOf(userJson(users.getValue(w.ownerId))),
            "name" to users.getValue(w.ownerId).username, "type" to "Single"),
    )

    fun summaryJson(w: WrsRec): JsonObj = obj(
        "betaEnabled" to false, "creator" to userJson(users.getValue(w.ownerId)), "eventEntryCount" to 0L, "id" to w.id,
        "likeCount" to w.likes.size.toLong(), "name" to w.name, "playCount" to w.playCount, "thumbnailUrl" to w.thumbnailUrl,
    )

    fun eventStatus(w: WrsRec): String {
        val t = now()
        return when { t.isBefore(w.openAt) -> "InPreparation"; t.isAfter(w.closeAt) -> "Finished"; else -> "InSession" }
    }

    private val design = obj("accentColorHex" to "#2E7CF6", "isDarkMode" to false)
    private fun reservation(w: WrsRec) = obj("closeDatetime" to iso(w.closeAt), "openDatetime" to iso(w.openAt))
    private fun participations(w: WrsRec) =
        listOf(obj("id" to 1.0, "name" to "Audience", "numberOfParticipants" to rooms.values.count { it.wrsId == w.id }.toLong(), "visualType" to "Default"))
    private fun venue(w: WrsRec) = obj(
        "group" to obj("description" to "", "id" to "group-${w.ownerId}", "name" to users.getValue(w.ownerId).username),
        "name" to w.name, "size" to 20L, "thumbnailUrls" to listOf(obj("url" to w.thumbnailUrl)),
        "unitySceneName" to "Default", "venueId" to "venue-${w.id}", "description" to w.description,
    )

    fun roomSummaryJson(w: WrsRec): JsonObj = obj(
        "detail" to obj("description" to w.description, "originalPhotoUrl" to w.thumbnailUrl, "photoUrl" to w.thumbnailUrl),
        "eventStatus" to eventStatus(w), "id" to (w.eventRoomId ?: w.id), "name" to w.name,
        "owner" to userJson(users.getValue(w.ownerId)), "privacyType" to w.privacyType, "reservation" to reservation(w),
        "webUrl" to webUrl(w), "worldRoomSetId" to w.id, "worldRoomSetType" to w.type,
    )

    fun eventJson(w: WrsRec, viewer: UserRec?): JsonObj {
        val owner = users.getValue(w.ownerId)
        return obj(
            "deeplinkForDynamicLink" to "cluster://open_event/${w.id}", "design" to design, "eventStatus" to eventStatus(w),
            "followerCountByOwner" to followers(owner.id).size.toLong(), "followingCountByOwner" to following(owner.id).size.toLong(),
            "id" to w.id, "liveEntry" to liveEntry(w), "name" to w.name, "originalImageUrl" to w.thumbnailUrl,
            "owner" to userJson(owner), "participations" to participations(w), "privacyType" to w.privacyType,
            "reservation" to reservation(w), "thumbnailUrl" to w.thumbnailUrl,
            "ticketings" to w.ticketings.map { ticketingJson(w, it) }, "updatedAt" to iso(w.updatedAt), "venue" to venue(w),
            "venueSize" to 20L, "watchCount" to w.watchers.size.toLong(), "webTicketingUrl" to "${webUrl(w)}/tickets",
            "webUrl" to webUrl(w), "description" to w.description,
            "requestUserStatus" to viewer?.let { v ->
                obj("friendStatusWithEventOwner" to friendStatus(v, owner),
                    "haveTickets" to tickets.filter { it.eventId == w.id && it.userId == v.id }.map(::ticketJson),
                    "isParticipant" to tickets.any { it.eventId == w.id && it.userId == v.id }, "isStaff" to (v.id == owner.id),
                    "isWatched" to (v.id in w.watchers))
            },
        )
    }

    fun roomJson(r: RoomRec, w: WrsRec): JsonObj = obj(
        "archiveDataStatus" to "UNAVAILABLE", "design" to design,
        "detail" to obj("description" to w.description, "originalPhotoUrl" to w.thumbnailUrl, "photoUrl" to w.thumbnailUrl),
        "eventStatus" to eventStatus(w), "id" to r.id, "isArchivePublishAllowed" to false, "isArchivePublished" to false,
        "isSaleTicketing" to w.ticketings.isNotEmpty(), "name" to w.name, "owner" to userJson(users.getValue(w.ownerId)),
        "participations" to participations(w), "privacyType" to w.privacyType, "reservation" to reservation(w),
        "ticketings" to w.ticketings.map { ticketingJson(w, it) }, "updatedAt" to iso(w.updatedAt), "venue" to venue(w),
        "worldRoomSetId" to w.id, "worldRoomSetType" to w.type,
    )

    fun craftDetailJson(c: WrsRec, viewer: UserRec?): JsonObj {
        val owner = users.getValue(c.ownerId)
        return obj(
            "betaEnabled" to false, "craftUseType" to c.craftUseType, "createdAt" to iso(c.createdAt),
            "followerCountByCraftOwner" to followers(owner.id).size.toLong(), "followingCountByCraftOwner" to following(owner.id).size.toLong(),
            "friendStatusWithCraftOwner" to friendStatus(viewer, owner), "id" to c.id, "liveEntry" to liveEntry(c),
            "name" to c.name, "originalImageUrl" to c.thumbnailUrl, "owner" to userJson(owner), "privacyType" to c.privacyType,
            "thumbnailUrl" to c.thumbnailUrl, "utilization" to 0.0, "utilizationCalculated" to true, "venueId" to "venue-${c.id}",
            "venueSize" to 20L, "webUrl" to webUrl(c), "description" to c.description,
            "publishedWorld" to c.publishedWorldId?.let { wrs[it] }?.let { w ->
                obj("allowEvent" to w.allowEvent, "category" to w.category, "eventEntryCount" to 0L, "id" to w.id,
                    "likeCount" to w.likes.size.toLong(), "name" to w.name, "originalImageUrl" to w.thumbnailUrl,
                    "playCount" to w.playCount, "privacyType" to w.privacyType, "thumbnailUrl" to w.thumbnailUrl, "description" to w.description)
            },
        )
    }

    fun craftSummaryJson(c: WrsRec): JsonObj = obj(
        "betaEnabled" to false, "craftUseType" to c.craftUseType, "id" to c.id, "name" to c.name,
        "owner" to userJson(users.getValue(c.ownerId)), "thumbnailUrl" to c.thumbnailUrl,
    )

    fun liveContentJson(r: RoomRec, w: WrsRec): JsonObj = obj(
        "betaFeature" to "None", "contentType" to "Space", "deepLink" to "cluster://join_world_server/${r.id}",
        "isTicketing" to false, "originalImageUrl" to w.thumbnailUrl, "owner" to userJson(users.getValue(w.ownerId)),
        "playerPhotoUrls" to listOfNotNull(user(r.creatorId)?.photoUrl), "thumbnailUrl" to w.thumbnailUrl, "title" to w.name,
        "webUrl" to webUrl(w), "playerCount" to 1L,
        "spaceInfo" to obj("displayUseLanguage" to "English", "roomId" to r.id, "roomServerType" to r.serverType,
            "tags" to emptyList<String>(), "useLanguage" to "en", "worldRoomSetId" to w.id),
    )

    // --- views: photos, journals, messages ---
    fun fileUrl(fileId: String) = "${baseUrl()}files/$fileId/content"

    fun photoJson(p: PhotoRec): JsonObj = obj(
        "id" to p.id, "originalUrl" to fileUrl(p.fileId), "thumbnailUrl" to fileUrl(p.fileId),
        "uploadedAt" to iso(p.uploadedAt), "userId" to p.userId, "metadataRefs" to photoRefs(p),
    )

    private fun photoRefs(p: PhotoRec): JsonObj? = p.wrsId?.let { wrs[it] }?.let {
        obj("roomId" to (p.roomId ?: ""), "worldRoomSetId" to it.id, "worldRoomSetType" to it.type)
    }

    /** Metadata shared by photo and journal listings: the users and world room sets their items refer to. */
    fun mediaMetadata(userIds: Collection<String>, wrsIds: Collection<String>, viewer: UserRec?, journal: Boolean): JsonObj {
        val us = userIds.distinct().mapNotNull { users[it] }
        val ws = wrsIds.distinct().mapNotNull { wrs[it] }
        fun item(w: WrsRec) = obj("id" to w.id, "name" to w.name, "ownerUserId" to w.ownerId, "thumbnailUrl" to w.thumbnailUrl)
        val m = obj(
            "crafts" to ws.filter { it.type == "Craft" }.map(::item), "events" to ws.filter { it.type == "Event" }.map(::item),
            "users" to us.map(::userJson), "worlds" to ws.filter { it.type == "World" }.map(::item),
        )
        return if (!journal) m else m + obj("usersV2" to us.map {
            obj("followerCount" to followers(it.id).size.toLong(), "followingCount" to following(it.id).size.toLong(),
                "friendStatus" to friendStatus(viewer, it), "user" to userJson(it))
        })
    }

    fun journalJson(j: JournalRec, viewer: UserRec?): JsonObj {
        val p = photos.getValue(j.photoId)
        return obj(
            "canHide" to (viewer != null && viewer.id != j.userId), "id" to j.id, "isLiked" to (viewer?.id in j.likes),
            "likeCount" to j.likes.size.toLong(),
            "photo" to obj("id" to p.id, "url" to fileUrl(p.fileId), "metadataRefs" to photoRefs(p)),
            "publishedAt" to iso(j.publishedAt), "userId" to j.userId, "body" to j.body,
        )
    }

    fun messageJson(m: MessageRec): JsonObj {
        val u = users.getValue(m.userId)
        return obj(
            "iconUrl" to (u.photoUrl ?: ""), "messageId" to m.id, "msgType" to "Text",
            "msgTypeBody" to obj("text" to obj("text" to m.text)), "name" to (u.displayName ?: u.username),
            "sentAt" to iso(m.sentAt), "userId" to u.id,
        )
    }

    fun isUnread(t: ThreadRec, viewerId: String): Boolean =
        t.messages.any { it.userId != viewerId && it.id > (t.lastRead[viewerId] ?: 0L) }

    fun threadJson(t: ThreadRec, viewer: UserRec): JsonObj {
        val other = t.userIds.firstOrNull { it != viewer.id }?.let { users[it] }
        return obj(
            "threadId" to t.id, "users" to t.userIds.mapNotNull { users[it] }.map(::userJson),
            "isMute" to (viewer.id in t.muted), "isUnread" to isUnread(t, viewer.id),
            "latestMessage" to t.messages.lastOrNull()?.let(::messageJson),
            "isThreadEnabled" to (other != null && !other.deleted && !isBlocked(viewer.id, other.id)),
            "title" to (other?.displayName ?: other?.username ?: ""), "subTitle" to other?.let { "@${it.username}" },
            "iconUrl" to (other?.photoUrl ?: ""), "isCertified" to false, "threadType" to "DM",
        )
    }

    companion object {
        val ACHIEVEMENT_TITLES = listOf(obj("id" to "title-beginner", "name" to "Beginner"), obj("id" to "title-traveler", "name" to "Traveler"))
    }
}
