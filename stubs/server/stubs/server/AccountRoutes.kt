package stubs.server

import okhttp3.mockwebserver.MockResponse

// Stand-in for the app's API server: handlers for sign-up and account, users and relations,
// message threads, notifications, sync and the small service endpoints.

internal fun ok(): JsonObj = obj("response" to "ok")

/** Offset paging: pageToken is the index of the first item; nextToken is absent on the last page. */
internal fun <T> Call.page(items: List<T>, defaultSize: Int = 20): Pair<List<T>, JsonObj> {
    val size = qInt("pageSize", defaultSize).coerceAtLeast(1)
    val from = q("pageToken")?.toIntOrNull() ?: 0
    val next = if (from + size < items.size) (from + size).toString() else null
    return items.drop(from).take(size) to obj("nextToken" to next)
}

internal fun Call.userParam(name: String = "user_id"): UserRec = store.user(p(name)) ?: notFound("user ${p(name)}")

internal fun Router.allRoutes(server: ApiServer) {
    accountRoutes(server)
    socialRoutes(server)
    messageRoutes(server)
    serviceRoutes(server)
    contentRoutes(server)
    mediaAndCommerceRoutes(server)
}

private val USERNAME = Regex("^[a-zA-Z0-9_]{1,16}$")

private fun Router.accountRoutes(server: ApiServer) {
    // Sign-up: the first POST v1/login from an identity makes its account; later ones return it.
    on("POST", "v1/login") { c ->
        val existing = c.viewer
        if (existing != null) return@on c.store.privateJson(existing)
        val identity = server.bearerIdentity(c.request) ?: throw HttpError(401, "INVALID_TOKEN_ERROR", "no sign-in identity")
        val username = c.body.str("username")
        if (username != null && !USERNAME.matches(username)) badRequest("illegal username")
        c.store.privateJson(c.store.createUser(username, c.body.str("displayName"), identity, c.body.str("photoUrl"))
            .also { it.signIn = server.bearerSignIn(c.request) })
    }
    on("GET", "v1/login") { c ->
        val u = c.viewer ?: if (server.bearerIdentity(c.request) != null)
            throw HttpError(401, "UNREGISTERED_USER", "no account for this sign-in") else c.me
        c.store.privateJson(u)
    }
    on("POST", "v1/tokens") { c ->
        val token = c.store.issueToken(c.me)
        obj("createdAt" to iso(now()), "id" to c.store.newId(), "name" to (c.body.str("name") ?: c.body.str("notes") ?: "app"),
            "scope" to (c.body.str("scope") ?: "UnitySDK"), "token" to token)
    }
    on("GET", "v1/account") { c -> c.store.privateJson(c.me) }
    on("PATCH", "v1/account") { c ->
        val u = c.me
        val b = c.body
        b.str("displayName")?.let { if (it.isBlank() || it.length > 32) badRequest("invalid displayName"); u.displayName = it }
        b.str("bio")?.let { if (it.length > 160) badRequest("invalid bio"); u.bio = it }
        b.str("photoUrl")?.let { u.photoUrl = it }
        b.str("backgroundPhotoUrl")?.let { u.backgroundPhotoUrl = it }
        b.str("achievementTitleID")?.let { id -> u.achievementTitleId = id.takeIf { it.isNotEmpty() } }
        b.str("email")?.let { if (it != u.email) { u.email = it; u.emailVerified = false } }
        server.bump(u.id, 8)
        c.store.privateJson(u)
    }
    on("PATCH", "v1/account/username") { c ->
        val name = c.body.str("username") ?: badRequest("username missing")
        if (!USERNAME.matches(name)) badRequest("illegal username")
        val other = c.store.byUsername(name)
        if (other != null && other.id != c.me.id) throw HttpError(409, "DUPLICATE_USERNAME", "username $name is taken")
        c.me.username = name
        c.store.privateJson(c.me)
    }
    on("POST", "v1/account/delete") { c ->
        val u = c.me
        u.deleted = true
        c.store.tokens.values.removeAll { it == u.id }
        ok()
    }
    on("POST", "v1/account/email/request_verification/code") { c ->
        val u = c.me
        if (u.email == null) badRequest("no e-mail set")
        u.pendingEmailCode = (100000 + (u.id.hashCode() and 0x7fffffff) % 900000).toString()
        c.store.lastEmailCode = u.pendingEmailCode
        ok()
    }
    on("POST", "v1/account/email/confirm_verification/code") { c ->
        val u = c.me
        if (c.body.str("code") != u.pendingEmailCode || c.body.str("email") != u.email) badRequest("wrong code")
        u.emailVerified = true
        u.pendingEmailCode = null
        ok()
    }
    on("GET", "v1/account/language") { c ->
        obj("selectableUseLanguages" to LANGUAGES.map { obj("displayName" to it.second, "useLanguage" to it.first) }, "useLanguage" to c.me.language)
    }
    on("POST", "v1/account/language") { c ->
        val lang = c.body.str("useLanguage") ?: badRequest("useLanguage missing")
        if (LANGUAGES.none { it.first == lang }) badRequest("unknown language $lang")
        c.me.language = lang
        ok()
    }
    on("GET", "v1/account/notification_settings") { c -> c.me.notificationSettings }
    on("POST", "v1/account/notification_settings") { c ->
        for ((part, values) in c.me.notificationSettings) {
            c.body.objAt(part)?.forEach { (k, v) -> if (k in values && v is Boolean) values[k] = v }
        }
        ok()
    }
    on("POST", "v1/account/registration_token") { c -> c.me.registrationTokens += (c.body.str("registrationToken") ?: badRequest("token missing")); ok() }
    on("POST", "v1/account/registration_token/delete") { c -> c.me.registrationTokens -= (c.body.str("registrationToken") ?: ""); ok() }
    on("POST", "v1/account/refresh_auth_provider") { c -> c.me.signIn = server.bearerSignIn(c.request); ok() }
    on("POST", "v1/account/check_valid_auth") { c -> c.me; ok() }
    on("POST", "v1/account/check_banned") { c ->
        if (c.me.banned) MockResponse().setResponseCode(403).setHeader("x-cluster-is-banned", "true")
            .setBody(Json.write(obj("code" to "TEMPORARY_BANNED", "message" to "account banned"))) else ok()
    }
    on("POST", "v1/account/firebase_auth_custom_token") { c -> obj("token" to "custom-token-${c.me.id}") }
    on("GET", "v1/account/home_world") { c ->
        val u = c.me
        val id = u.homeCraftId ?: server.newWrs("Craft", u.id, "${u.username}'s home").also {
            it.craftUseType = "HOME"; it.privacyType = "Private"; u.homeCraftId = it.id
        }.id
        obj("homeWorld" to obj("worldRoomSetId" to id, "worldRoomSetType" to "Craft"))
    }
    on("POST", "v1/account/current_avatar") { c ->
        val id = c.body.str("avatarId")
        if (id != "avatar-${c.me.id}") notFound("avatar $id")
        c.me.currentAvatarId = id
        ok()
    }
    on("GET", "v1/account/address") { c -> c.me; MockResponse().setResponseCode(204) } // none set: 204, as the app reads it
    on("GET", "v1/account/blocked_users") { c ->
        obj("users" to c.store.blocks.filter { it.first == c.me.id }.mapNotNull { c.store.user(it.second) }.map(c.store::userJson))
    }
    on("GET", "v1/account/watch_events") { c ->
        val events = c.store.wrs.values.filter { it.type == "Event" && c.me.id in it.watchers }
        val (items, paging) = c.page(events)
        obj("events" to items.map { e ->
            obj("betaFeature" to "None", "closeDatetime" to iso(e.closeAt), "deepLink" to "cluster://open_event/${e.id}",
                "eventStatus" to c.store.eventStatus(e), "openDatetime" to iso(e.openAt), "originalImageUrl" to e.thumbnailUrl,
                "thumbnailUrl" to e.thumbnailUrl, "title" to e.name, "user" to c.store.userJson(c.store.users.getValue(e.ownerId)),
                "webUrl" to c.store.webUrl(e), "worldRoomSetId" to e.id)
        }, "paging" to paging)
    }
    on("GET", "v1/account/world_likes") { c ->
        val liked = c.store.wrs.values.filter { c.me.id in it.likes }
        obj("worlds" to liked.map { w ->
            val visible = w.privacyType != "Private" || w.ownerId == c.me.id
            obj("id" to w.id, "visibleType" to if (visible) "Visible" else "Private", "detail" to if (visible) c.store.worldJson(w, c.me) else null)
        })
    }
    on("GET", "v1/account/inbox") { c ->
        val s = c.store
        val (items, paging) = c.page(s.inbox[c.me.id].orEmpty())
        val comps = items.map { it.component }
        fun ids(key: String) = comps.mapNotNull { it.str(key) }.distinct()
        obj(
            "inboxContents" to items.map {
                obj("component" to it.component, "id" to it.id, "isUnread" to it.unread, "notifiedAt" to iso(it.notifiedAt),
                    "type" to it.type, "version" to 1L, "deeplink" to it.deeplink)
            },
            "users" to comps.flatMap { it.strings("userIds").orEmpty() }.distinct().mapNotNull { s.users[it] }
                .map { obj("displayName" to (it.displayName ?: it.username), "photoUrl" to (it.photoUrl ?: ""), "userId" to it.id) },
            "worlds" to ids("worldWorldRoomSetId").mapNotNull { s.wrs[it] }.map { obj("name" to it.name, "thumbnailUrl" to it.thumbnailUrl, "worldRoomSetId" to it.id) },
            "events" to ids("eventWorldRoomSetId").mapNotNull { s.wrs[it] }.map { obj("name" to it.name, "thumbnailUrl" to it.thumbnailUrl, "worldRoomSetId" to it.id) },
            "journals" to ids("journalId").mapNotNull { s.journals[it] }.map { obj("journalId" to it.id, "thumbnailUrl" to s.fileUrl(s.photos.getValue(it.photoId).fileId)) },
            "missions" to emptyList<Any>(), "spaces" to emptyList<Any>(), "paging" to paging,
        )
    }
    on("GET", "v1/account/inbox/unread_count") { c -> obj("unreadCount" to c.store.inbox[c.me.id].orEmpty().count { it.unread }.toLong()) }
    on("POST", "v1/account/inbox/read") { c ->
        c.store.inbox[c.me.id].orEmpty().forEach { it.unread = false }
        server.bump(c.me.id, 8)
        ok()
    }
}

private val LANGUAGES = listOf("en" to "English", "ja" to "日本語", "ko" to "한국어", "zh-CN" to "简体中文", "zh-TW" to "繁體中文",
    "fr" to "Français", "de" to "Deutsch", "es" to "Español")

private fun Router.socialRoutes(server: ApiServer) {
    on("GET", "v1/users/profile/{username}") { c ->
        val u = c.store.byUsername(c.p("username")) ?: notFound("user ${c.p("username")}")
        if (c.viewer != null && c.store.isBlocked(c.viewer!!.id, u.id) && (u.id to c.viewer!!.id) in c.store.blocks) notFound("user")
        c.store.profileJson(u, c.viewer)
    }
    on("GET", "v1/user_profiles_v2") { c ->
        val u = (c.q("user_id")?.let { c.store.user(it) } ?: c.q("username")?.let { c.store.byUsername(it) }) ?: notFound("user")
        obj("followerCount" to c.store.followers(u.id).size.toLong(), "followingCount" to c.store.following(u.id).size.toLong(),
            "friendStatus" to c.store.friendStatus(c.viewer, u), "isSetAchievementTitle" to (u.achievementTitleId != null),
            "user" to c.store.userJson(u), "achievementTitle" to c.store.achievementTitle(u), "backgroundPhotoUrl" to u.backgroundPhotoUrl)
    }
    on("GET", "v1/users/search") { c ->
        val me = c.me
        val q = c.q("q")?.lowercase().orEmpty()
        val found = c.store.users.values.filter {
            !it.deleted && it.id != me.id && !c.store.isBlocked(me.id, it.id) &&
                (it.username.lowercase().contains(q) || (it.displayName?.lowercase()?.contains(q) ?: false))
        }
        val (items, paging) = c.page(found)
        obj("paging" to paging, "users" to items.map(c.store::userJson), "usersV2" to items.map { c.store.relationJson(it, me) })
    }
    // Friends: a request to someone who already asked you accepts theirs; DELETE denies, cancels or unfriends.
    on("POST", "v1/user_friends/request/{user_id}") { c ->
        val me = c.me
        val other = c.userParam()
        val s = c.store
        when {
            other.id == me.id -> badRequest("cannot befriend yourself")
            s.isBlocked(me.id, other.id) -> forbidden("blocked")
            s.areFriends(me.id, other.id) -> {}
            (other.id to me.id) in s.friendRequests -> {
                s.friendRequests -= (other.id to me.id)
                s.friends += (me.id to other.id); s.friends += (other.id to me.id)
                s.notify(other.id, "user_friend", obj("userIds" to listOf(me.id), "totalUserCount" to 1L), "cluster://open_user_profile/${me.username}")
                server.bump(other.id, 4); server.bump(other.id, 8)
            }
            else -> { s.friendRequests += (me.id to other.id); server.bump(other.id, 3) }
        }
        ok()
    }
    on("DELETE", "v1/user_friends/request/{user_id}") { c ->
        val me = c.me
        val other = c.userParam()
        val s = c.store
        if (!s.friendRequests.remove(other.id to me.id) && !s.friendRequests.remove(me.id to other.id)) {
            if (!s.friends.remove(me.id to other.id)) notFound("friend request")
            s.friends.remove(other.id to me.id)
        }
        ok()
    }
    on("GET", "v1/user_friends/request") { c ->
        val me = c.me
        val s = c.store
        obj("incomingRequests" to s.friendRequests.filter { it.second == me.id }.mapNotNull { s.user(it.first) }.map { s.profileJson(it, me) },
            "outgoingRequests" to s.friendRequests.filter { it.first == me.id }.mapNotNull { s.user(it.second) }.map { s.profileJson(it, me) })
    }
    on("GET", "v1/user_friends/{user_id}") { c ->
        obj("users" to c.store.friendsOf(c.userParam().id).mapNotNull { c.store.user(it) }.map { c.store.profileJson(it, c.viewer) })
    }
    on("GET", "v1/user_friends/by_user_id/{user_id}/count") { c ->
        obj("friendCount" to c.store.friendsOf(c.userParam().id).count { c.store.user(it) != null }.toLong())
    }
    on("POST", "v1/user_follows/{user_id}/follow") { c ->
        val me = c.me
        val other = c.userParam()
        if (other.id == me.id) badRequest("cannot follow yourself")
        if (c.store.isBlocked(me.id, other.id)) forbidden("blocked")
        if (c.store.follows.add(me.id to other.id)) {
            c.store.notify(other.id, "user_follow", obj("userIds" to listOf(me.id), "totalUserCount" to 1L), "cluster://open_user_profile/${me.username}")
            server.bump(other.id, 8)
        }
        ok()
    }
    on("POST", "v1/user_follows/{user_id}/unfollow") { c -> c.store.follows.remove(c.me.id to c.userParam().id); ok() }
    on("GET", "v1/user_follows/{user_id}/followers") { c ->
        val (items, paging) = c.page(c.store.followers(c.userParam().id).mapNotNull { c.store.user(it) })
        obj("paging" to paging, "users" to items.map { c.store.relationJson(it, c.viewer) })
    }
    on("GET", "v1/user_follows/{user_id}/follows") { c ->
        val (items, paging) = c.page(c.store.following(c.userParam().id).mapNotNull { c.store.user(it) })
        obj("paging" to paging, "users" to items.map { c.store.relationJson(it, c.viewer) })
    }
    // Blocking also ends friendship, requests and follows both ways.
    on("POST", "v1/block/{user_id}/add") { c ->
        val me = c.me.id
        val other = c.userParam().id
        if (other == me) badRequest("cannot block yourself")
        val s = c.store
        s.blocks += (me to other)
        s.friends -= (me to other); s.friends -= (other to me)
        s.friendRequests -= (me to other); s.friendRequests -= (other to me)
        s.follows -= (me to other); s.follows -= (other to me)
        ok()
    }
    on("POST", "v1/block/{user_id}/delete") { c -> c.store.blocks.remove(c.me.id to c.userParam().id); ok() }
}

private fun Router.messageRoutes(server: ApiServer) {
    fun Call.thread(): ThreadRec {
        val t = store.threads[p("thread_id")] ?: notFound("thread ${p("thread_id")}")
        if (me.id !in t.userIds) notFound("thread ${t.id}")
        return t
    }
    on("POST", "v1/message_threads") { c ->
        val me = c.me
        val other = c.store.user(c.body.str("userId")) ?: notFound("user ${c.body.str("userId")}")
        if (other.id == me.id) badRequest("cannot message yourself")
        if (c.store.isBlocked(me.id, other.id)) forbidden("blocked")
        val t = c.store.threads.values.firstOrNull { it.userIds.toSet() == setOf(me.id, other.id) }
            ?: ThreadRec(c.store.newId(), listOf(me.id, other.id)).also { c.store.threads[it.id] = it }
        obj("threadId" to t.id)
    }
    on("GET", "v1/message_threads") { c ->
        val me = c.me
        val mine = c.store.threads.values.filter { me.id in it.userIds }
            .sortedByDescending { it.messages.lastOrNull()?.id ?: 0L }
        val (items, paging) = c.page(mine, 30)
        obj("threads" to items.map { c.store.threadJson(it, me) }, "paging" to paging)
    }
    on("GET", "v1/message_threads/unread_count") { c ->
        obj("unreadCount" to c.store.threads.values.count { c.me.id in it.userIds && c.store.isUnread(it, c.me.id) }.toLong())
    }
    on("GET", "v1/message_threads/{thread_id}") { c -> c.store.threadJson(c.thread(), c.me) }
    // Newest first: `count` messages older than messageIdBefore (all when it is absent).
    on("GET", "v1/message_threads/{thread_id}/messages") { c ->
        val before = c.q("messageIdBefore")?.toLongOrNull() ?: Long.MAX_VALUE
        val msgs = c.thread().messages.filter { it.id < before }.sortedByDescending { it.id }.take(c.qInt("count", 15))
        obj("messages" to msgs.map(c.store::messageJson))
    }
    on("POST", "v1/message_threads/{thread_id}/messages") { c ->
        val t = c.thread()
        val me = c.me
        val text = c.body.str("text")?.takeIf { it.isNotBlank() } ?: badRequest("text missing")
        val other = t.userIds.first { it != me.id }
        if (c.store.isBlocked(me.id, other) || c.store.user(other) == null) forbidden("thread disabled")
        val m = MessageRec(++c.store.messageCounter, t.id, me.id, text)
        t.messages += m
        t.lastRead[me.id] = m.id
        server.bump(other, 2, m.id)
        obj("messageId" to m.id)
    }
    on("POST", "v1/message_threads/{thread_id}/read") { c ->
        val t = c.thread()
        t.lastRead[c.me.id] = t.messages.lastOrNull()?.id ?: 0L
        ok()
    }
    on("POST", "v1/message_threads/{thread_id}/edit") { c ->
        val t = c.thread()
        if (c.body.bool("isMute") == true) t.muted += c.me.id else t.muted -= c.me.id
        ok()
    }
    // Realtime sync follow-ups: the frame names a message id; the app fetches it here.
    on("GET", "v1/sync/message/{revision}") { c ->
        val id = c.p("revision").toLongOrNull() ?: badRequest("revision")
        val t = c.store.threads.values.firstOrNull { c.me.id in it.userIds && it.messages.any { m -> m.id == id } } ?: notFound("message $id")
        val m = t.messages.first { it.id == id }
        val notify = m.userId != c.me.id && c.me.id !in t.muted && c.me.notificationSettings.getValue("inApp")["message"] == true
        obj("isNotifyInApp" to notify, "message" to c.store.messageJson(m), "threadId" to t.id,
            "notifyInApp" to if (notify) obj("data" to obj("threadId" to t.id),
                "notification" to obj("body" to m.text, "title" to c.store.users.getValue(m.userId).let { it.displayName ?: it.username })) else null)
    }
    on("GET", "v1/sync/{revision}") { c -> c.me; obj("isNotifyInApp" to false, "notifyCategory" to "none") }
    on("POST", "v1/sync/current") { c -> server.pushState(c.me); ok() }
}

/** Whether version [a] is below [b], comparing their dot-separated numbers in turn (a missing one counts as 0). */
private fun versionBelow(a: String, b: String): Boolean {
    val x = a.split('.').map { it.toLongOrNull() ?: 0L }
    val y = b.split('.').map { it.toLongOrNull() ?: 0L }
    val diff = (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0L }.compareTo(y.getOrElse(it) { 0L }) }.firstOrNull { it != 0 }
    return (diff ?: 0) < 0
}

private fun Router.serviceRoutes(server: ApiServer) {
    on("GET", "v1/remote_config") { _ ->
        obj("featureAvailable" to true, "realtimeSyncWebSocketEndpoint" to server.webSocketUrl, "vcityAvailable" to false)
    }
    // An update is needed when the app's version is below the server's minimum (none by default); the answer
    // is in this header, the body is empty.
    on("GET", "v1/force_update") { c ->
        val need = server.minimumAppVersion?.let { versionBelow(c.request.getHeader("X-Cluster-App-Version").orEmpty(), it) } ?: false
        MockResponse().setResponseCode(200).setHeader("X-Cluster-Need-Update", need.toString()).setBody("")
    }
    on("POST", "v1/event") { c -> c.store.trackingEvents += String(c.bodyBytes).trim(); MockResponse().setResponseCode(200).setBody("") }
    on("POST", "panama/v1/event") { c -> c.store.trackingEvents += String(c.bodyBytes).trim(); MockResponse().setResponseCode(200).setBody("") } // the app's default panama_api_endpoint
    on("POST", "v1/tracking") { c -> c.me; ok() }
    on("POST", "v1/report/violation") { c -> c.store.reports += (c.body + obj("reporterUserId" to c.me.id)); ok() }
    on("GET", "v1/tutorial") { c -> obj("tutorials" to listOf(obj("completed" to c.me.welcomeCompleted, "id" to "tutorial-start", "type" to "Start"))) }
    on("GET", "v1/mission/client") { c -> c.me; obj("missions" to emptyList<Any>()) }
    on("POST", "v1/mission/progress") { c -> c.me; ok() }
    on("GET", "v1/user_achievement_titles") { c -> c.me; obj("userAchievementTitles" to Store.ACHIEVEMENT_TITLES) }
    on("GET", "v1/avatars/own") { c -> obj("avatars" to listOf(c.store.avatarJson(c.me, false))) }
    on("GET", "v1/rooms/{room_id}/usable_avatars") { c ->
        if (c.store.rooms[c.p("room_id")] == null) notFound("room")
        obj("avatars" to listOf(c.store.avatarJson(c.me, true)))
    }
    on("GET", "v1/world_room_set/{world_room_set_id}/usable_avatars") { c ->
        if (c.store.wrs[c.p("world_room_set_id")] == null) notFound("world room set")
        obj("avatars" to listOf(c.store.avatarJson(c.me, true)))
    }
}
