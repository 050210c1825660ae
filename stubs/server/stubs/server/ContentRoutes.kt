package stubs.server

// Stand-in for the app's API server: handlers for worlds, events, crafts, rooms and spaces,
// rankings and pick-ups, and journals.

internal fun Call.visible(w: WrsRec): Boolean =
    (w.privacyType != "Private" || w.ownerId == viewer?.id || viewer?.id in w.editors) &&
        (viewer == null || !store.isBlocked(viewer!!.id, w.ownerId))

internal fun Call.wrsParam(type: String? = null): WrsRec {
    val w = store.wrs[p("world_room_set_id")] ?: notFound("world room set ${p("world_room_set_id")}")
    if ((type != null && w.type != type) || !visible(w)) notFound("${type ?: "world room set"} ${w.id}")
    return w
}

private fun Call.owned(w: WrsRec): WrsRec = w.also { if (it.ownerId != me.id) forbidden("not the owner") }

private fun WrsRec.applyPatch(b: JsonObj) {
    b.str("name")?.let { if (it.isBlank()) badRequest("name"); name = it }
    b.str("thumbnailUrl")?.let { thumbnailUrl = it }
    b.str("description")?.let { description = it }
    b.str("category")?.let { category = it }
    b.str("privacyType")?.let { privacyType = it }
    b.bool("allowEvent")?.let { allowEvent = it }
    updatedAt = now()
}

internal fun Router.contentRoutes(server: ApiServer) {
    // --- worlds
    fun Call.publicWorlds() = store.wrs.values.filter { it.type == "World" && it.privacyType == "Public" && visible(it) }
    on("GET", "v1/worlds/{world_room_set_id}") { c -> c.store.worldJson(c.wrsParam("World"), c.viewer) }
    on("GET", "v1/worlds/{world_room_set_id}/editing") { c -> obj("originalDetail" to c.store.worldJson(c.owned(c.wrsParam("World")), c.me)) }
    on("PATCH", "v1/worlds/{world_room_set_id}") { c ->
        val w = c.owned(c.wrsParam("World"))
        w.applyPatch(c.body)
        c.store.worldPrivateJson(w, c.me) - listOf("liveEntry", "ticketings", "followerCountByCreator", "followingCountByCreator",
            "requestUserStatus", "adjustEventToken", "webTicketingUrl")
    }
    on("DELETE", "v1/worlds/{world_room_set_id}") { c -> c.store.wrs.remove(c.owned(c.wrsParam("World")).id); ok() }
    on("GET", "v1/worlds/ours") { c ->
        val q = c.q("q")?.lowercase()
        val mine = c.store.wrs.values.filter { it.type == "World" && it.ownerId == c.me.id && (q == null || it.name.lowercase().contains(q)) }
            .filter { when (c.q("filter")) { "public", "Public" -> it.privacyType == "Public"; "private", "Private" -> it.privacyType != "Public"; else -> true } }
        val (items, paging) = c.page(mine)
        obj("paging" to paging, "worlds" to items.map { c.store.worldPrivateJson(it, c.me) })
    }
    on("GET", "v1/worlds/by_creator_user_id/{user_id}") { c ->
        val u = c.userParam()
        val ws = c.store.wrs.values.filter { it.type == "World" && it.ownerId == u.id && (it.privacyType == "Public" || u.id == c.viewer?.id) }
        val (items, paging) = c.page(ws)
        obj("paging" to paging, "worlds" to items.map { c.store.worldJson(it, c.viewer) })
    }
    on("GET", "v1/worlds/play_history") { c ->
        val hist = c.store.playHistory[c.me.id].orEmpty().entries.sortedByDescending { it.value }
        obj("worlds" to hist.mapNotNull { (id, t) ->
            c.store.wrs[id]?.takeIf { it.type == "World" && c.visible(it) }?.let { obj("detail" to c.store.worldJson(it, c.me), "lastEntryTime" to iso(t)) }
        })
    }
    // Page-numbered search (page from 1); sort "like" or "play" orders by those counts, else newest first.
    on("GET", "v1/worlds/search") { c ->
        val q = c.q("q")?.lowercase().orEmpty()
        var found = c.publicWorlds().filter { it.name.lowercase().contains(q) || (it.description?.lowercase()?.contains(q) ?: false) }
        if (c.q("allowEvent") == "true") found = found.filter { it.allowEvent }
        found = when (c.q("sort")?.lowercase()) {
            "like", "likes", "popular" -> found.sortedByDescending { it.likes.size }
            "play", "plays", "playcount" -> found.sortedByDescending { it.playCount }
            else -> found.sortedByDescending { it.createdAt }
        }
        val count = c.qInt("count", 20).coerceAtLeast(1)
        val last = ((found.size + count - 1) / count).coerceAtLeast(1).toLong()
        val page = c.qInt("page", 1).toLong().coerceIn(1, last)
        obj("pageData" to obj("first" to 1L, "last" to last, "next" to minOf(page + 1, last), "prev" to maxOf(page - 1, 1)),
            "worlds" to found.drop(((page - 1) * count).toInt()).take(count).map { c.store.worldJson(it, c.viewer) })
    }
    on("GET", "v1/world_rankings/{category}/{period}") { c ->
        val ranked = c.publicWorlds().filter { it.category == c.p("category") }.sortedByDescending { it.likes.size * 10 + it.playCount }
        val (items, paging) = c.page(ranked)
        obj("paging" to paging, "worlds" to items.map { obj("summary" to c.store.summaryJson(it)) })
    }
    on("POST", "v1/world_room_set/{world_room_set_id}/like") { c ->
        val w = c.wrsParam()
        if (w.likes.add(c.me.id) && w.ownerId != c.me.id) {
            val key = if (w.type == "Event") "eventWorldRoomSetId" else "worldWorldRoomSetId"
            c.store.notify(w.ownerId, "world_like", obj(key to w.id, "userIds" to listOf(c.me.id), "totalUserCount" to w.likes.size.toLong()),
                "cluster://open_world/${w.id}")
            server.bump(w.ownerId, 8)
        }
        ok()
    }
    on("DELETE", "v1/world_room_set/{world_room_set_id}/like") { c -> c.wrsParam().likes.remove(c.me.id); ok() }
    on("POST", "v1/world_room_set/{world_room_set_id}/watch") { c ->
        val e = c.wrsParam("Event")
        if (e.watchers.add(c.me.id) && e.ownerId != c.me.id) {
            c.store.notify(e.ownerId, "event_watch", obj("eventWorldRoomSetId" to e.id, "userIds" to listOf(c.me.id), "totalUserCount" to e.watchers.size.toLong()),
                "cluster://open_event/${e.id}")
            server.bump(e.ownerId, 8)
        }
        ok()
    }
    on("POST", "v1/world_room_set/{world_room_set_id}/watch/delete") { c -> c.wrsParam("Event").watchers.remove(c.me.id); ok() }
    on("POST", "v1/world_room_set/{world_room_set_id}/create_room") { c ->
        val w = c.wrsParam()
        val type = when (c.body.str("serverType")) { "Friend", "PRIVATE" -> "PRIVATE"; "Stand", "PARTY" -> "PARTY"; else -> "PUBLIC" }
        val r = RoomRec(c.store.newId(), w.id, c.me.id, type).also { c.store.rooms[it.id] = it }
        w.playCount++
        c.store.playHistory.getOrPut(c.me.id) { mutableMapOf() }[w.id] = r.createdAt
        obj("inviteUrl" to "${server.url}web/rooms/${r.id}", "roomId" to r.id)
    }

    // --- events and rooms
    on("GET", "v1/events/{world_room_set_id}") { c -> c.store.eventJson(c.wrsParam("Event"), c.viewer) }
    on("GET", "v1/events/by_creator_user_id/{user_id}") { c ->
        val u = c.userParam()
        val es = c.store.wrs.values.filter { it.type == "Event" && it.ownerId == u.id && c.visible(it) }.sortedBy { it.openAt }
        val (items, paging) = c.page(es)
        obj("events" to items.map { e -> obj("summary" to c.store.roomSummaryJson(e), "ticketings" to (c.store.eventJson(e, null)["ticketings"])) },
            "paging" to paging)
    }
    on("GET", "v1/rooms/{room_id}") { c ->
        val r = c.store.rooms[c.p("room_id")] ?: notFound("room ${c.p("room_id")}")
        val w = c.store.wrs[r.wrsId]?.takeIf { c.visible(it) } ?: notFound("room ${r.id}")
        c.store.roomJson(r, w)
    }
    on("GET", "v1/spaces/by_room_id/{room_id}/pre_enter_info") { c ->
        val r = c.store.rooms[c.p("room_id")] ?: notFound("room ${c.p("room_id")}")
        val w = c.store.wrs[r.wrsId] ?: notFound("room ${r.id}")
        obj("adjustEventToken" to "", "displayUseLanguage" to "English", "playerCount" to 1L,
            "playerPhotoUrls" to listOfNotNull(c.store.user(r.creatorId)?.photoUrl), "roomId" to r.id, "roomServerType" to r.serverType,
            "tags" to emptyList<String>(), "thumbnailUrl" to w.thumbnailUrl, "title" to w.name, "venueSize" to 20L,
            "worldOwner" to c.store.userJson(c.store.users.getValue(w.ownerId)), "worldRoomSetId" to w.id, "worldThumbnailUrl" to w.thumbnailUrl)
    }

    // --- live activity (open public spaces), hot tags, pick-ups, sections
    fun Call.spaces(filter: (RoomRec, WrsRec) -> Boolean) = store.rooms.values.reversed().mapNotNull { r ->
        store.wrs[r.wrsId]?.takeIf { it.type != "Event" && r.serverType == "PUBLIC" && it.privacyType == "Public" && visible(it) && filter(r, it) }
            ?.let { store.liveContentJson(r, it) }
    }
    on("GET", "v1/live_activity/hots") { c -> obj("contents" to c.spaces { _, _ -> true }.take(c.qInt("count", 20))) }
    on("GET", "v1/live_activity/friend_hots") { c ->
        val me = c.me
        obj("contents" to c.spaces { r, _ -> c.store.areFriends(me.id, r.creatorId) }.take(c.qInt("count", 20)))
    }
    on("GET", "v1/live_activity/spaces/by_world_room_set_id/{world_room_set_id}") { c ->
        val id = c.p("world_room_set_id")
        obj("contents" to c.spaces { _, w -> w.id == id }.take(c.qInt("count", 20)))
    }
    on("GET", "v1/live_activity/spaces/global") { c -> val (items, paging) = c.page(c.spaces { _, _ -> true }); obj("contents" to items, "paging" to paging) }
    on("GET", "v1/live_activity/spaces/by_tag/{tag_master_id}") { c -> obj("contents" to emptyList<Any>(), "paging" to obj()) }
    on("GET", "v1/spaces/hot_tags") { _ -> obj("tags" to emptyList<Any>()) }
    fun Call.upcomingEvents() = store.wrs.values.filter { it.type == "Event" && it.privacyType == "Public" && visible(it) && store.eventStatus(it) != "Finished" }
    on("GET", "v1/variety_content/pickup/mobile") { c ->
        obj("contents" to c.upcomingEvents().map { e ->
            obj("contentType" to "Event", "eventContent" to obj("betaFeature" to "None", "closeDatetime" to iso(e.closeAt),
                "deepLink" to "cluster://open_event/${e.id}", "eventStatus" to c.store.eventStatus(e), "openDatetime" to iso(e.openAt),
                "thumbnailUrl" to e.thumbnailUrl, "title" to e.name, "user" to c.store.userJson(c.store.users.getValue(e.ownerId)),
                "webUrl" to c.store.webUrl(e), "worldRoomSetId" to e.id))
        })
    }
    // Two sections: "new_worlds" lists the newest public worlds, "upcoming_events" the public events not finished, soonest
    // first; each links to its own list (served by id). The events page (AppEvent2) holds the events section, any other
    // section page the worlds one.
    fun Call.newWorldsSection() = obj("contents" to publicWorlds().sortedByDescending { it.createdAt }.take(20).map { w ->
        obj("isShowEventEntryCount" to false, "isShowLikeCount" to true, "isShowPlayCount" to true, "betaEnabled" to false,
            "deepLink" to "cluster://open_world/${w.id}", "likeCount" to w.likes.size.toLong(), "playCount" to w.playCount,
            "originalImageUrl" to w.thumbnailUrl, "thumbnailUrl" to w.thumbnailUrl, "title" to w.name,
            "user" to store.userJson(store.users.getValue(w.ownerId)), "worldRoomSetId" to w.id, "url" to store.webUrl(w))
    }, "deepLink" to "cluster://open_section_content_list/new_worlds", "id" to "new_worlds", "sectionType" to "S008", "title" to "New worlds")
    fun Call.upcomingEventsSection() = obj("contents" to upcomingEvents().sortedBy { it.openAt }.take(20).map { e ->
        obj("isShowEventEntryCount" to false, "isShowLikeCount" to false, "isShowPlayCount" to false, "closeDatetime" to iso(e.closeAt),
            "deepLink" to "cluster://open_event/${e.id}", "eventStatus" to store.eventStatus(e), "openDatetime" to iso(e.openAt),
            "thumbnailUrl" to e.thumbnailUrl, "title" to e.name, "user" to store.userJson(store.users.getValue(e.ownerId)),
            "worldRoomSetId" to e.id, "url" to store.webUrl(e))
    }, "deepLink" to "cluster://open_section_content_list/upcoming_events", "id" to "upcoming_events", "sectionType" to "S006", "title" to "Upcoming events")
    on("GET", "v1/section/page/{section_page_id}") { c ->
        obj("sections" to listOf(if (c.p("section_page_id") == "AppEvent2") c.upcomingEventsSection() else c.newWorldsSection()))
    }
    on("GET", "v1/section/{section_id}") { c ->
        when (c.p("section_id")) { "new_worlds" -> c.newWorldsSection(); "upcoming_events" -> c.upcomingEventsSection(); else -> notFound("section") }
    }

    // --- crafts (owner plus editors; publishing makes a world)
    fun Call.craft(): WrsRec = wrsParam("Craft").also { if (it.ownerId != me.id && me.id !in it.editors) forbidden("not a member") }
    on("GET", "v1/crafts") { c ->
        obj("crafts" to c.store.wrs.values.filter { it.type == "Craft" && (it.ownerId == c.me.id || c.me.id in it.editors) }.map(c.store::craftSummaryJson))
    }
    on("GET", "v1/crafts/templates") { _ -> obj("templates" to CRAFT_TEMPLATES) }
    on("POST", "v1/crafts") { c ->
        val b = c.body
        val template = b.str("templateId") ?: badRequest("templateId")
        if (CRAFT_TEMPLATES.none { it["id"] == template }) notFound("template $template")
        val w = server.newWrs("Craft", c.me.id, b.str("name")?.takeIf { it.isNotBlank() } ?: badRequest("name"))
        w.templateId = template
        w.description = b.str("description")
        b.str("thumbnailUrl")?.let { w.thumbnailUrl = it }
        b.str("craftUseType")?.let { w.craftUseType = it }
        obj("worldRoomSetId" to w.id)
    }
    on("GET", "v1/crafts/{world_room_set_id}") { c -> c.store.craftDetailJson(c.wrsParam("Craft"), c.viewer) }
    on("GET", "v1/crafts/{world_room_set_id}/editing") { c -> obj("originalDetail" to c.store.craftDetailJson(c.craft(), c.me)) }
    on("PATCH", "v1/crafts/{world_room_set_id}") { c -> c.craft().applyPatch(c.body); ok() }
    on("DELETE", "v1/crafts/{world_room_set_id}") { c -> c.store.wrs.remove(c.owned(c.craft()).id); ok() }
    on("GET", "v1/crafts/{world_room_set_id}/members") { c ->
        val w = c.craft()
        obj("briroRel" to (listOf(w.ownerId) + w.editors).mapNotNull { c.store.user(it) }.map {
            obj("friendStatus" to c.store.friendStatus(c.me, it), "role" to if (it.id == w.ownerId) "Owner" else "Editor", "user" to c.store.userJson(it))
        })
    }
    on("POST", "v1/crafts/{world_room_set_id}/allow") { c ->
        val w = c.owned(c.craft())
        c.body.strings("userIds").orEmpty().forEach { id -> if (c.store.user(id) == null) notFound("user $id"); if (id != w.ownerId) w.editors += id }
        ok()
    }
    on("POST", "v1/crafts/{world_room_set_id}/disallow/{user_id}") { c -> c.owned(c.craft()).editors.remove(c.p("user_id")); ok() }
    on("POST", "v1/crafts/{world_room_set_id}/publish") { c ->
        val craft = c.owned(c.craft())
        val world = craft.publishedWorldId?.let { c.store.wrs[it] } ?: server.newWrs("World", craft.ownerId, craft.name).also {
            it.sdkType = "Craft"; craft.publishedWorldId = it.id
        }
        world.applyPatch(c.body)
        obj("webUrl" to c.store.webUrl(world), "worldRoomSetId" to world.id)
    }

    // --- journals (a photo of one's own with a caption)
    fun Call.journal(): JournalRec = store.journals[p("journal_id")]?.takeIf { store.user(it.userId) != null } ?: notFound("journal ${p("journal_id")}")
    fun Call.journals(list: List<JournalRec>): JsonObj {
        val v = viewer
        val shown = list.filter { v == null || (v.id !in it.hiddenBy && !store.isBlocked(v.id, it.userId)) }.filter { store.user(it.userId) != null }
            .sortedByDescending { it.publishedAt }
        val (items, paging) = page(shown)
        val ps = items.map { store.photos.getValue(it.photoId) }
        return obj("journals" to items.map { store.journalJson(it, v) },
            "metadata" to store.mediaMetadata(items.map { it.userId }, ps.mapNotNull { it.wrsId }, v, journal = true), "paging" to paging)
    }
    fun Call.photoWrs(j: JournalRec) = store.photos.getValue(j.photoId).wrsId
    on("POST", "v1/journals") { c ->
        val me = c.me
        val photo = c.store.photos[c.body.str("photoId")]?.takeIf { it.userId == me.id } ?: notFound("photo ${c.body.str("photoId")}")
        val j = JournalRec(c.store.newId(), me.id, photo.id, c.body.str("body")).also { c.store.journals[it.id] = it }
        photo.wrsId?.let { c.store.wrs[it] }?.takeIf { it.ownerId != me.id }?.let { w ->
            val (type, key) = if (w.type == "Event") "journal_published_to_event" to "eventWorldRoomSetId" else "journal_published_to_world" to "worldWorldRoomSetId"
            c.store.notify(w.ownerId, type, obj("journalId" to j.id, key to w.id, "userIds" to listOf(me.id), "totalUserCount" to 1L))
            server.bump(w.ownerId, 8)
        }
        ok()
    }
    on("GET", "v1/journals/{journal_id}") { c ->
        val j = c.journal()
        val ps = c.store.photos.getValue(j.photoId)
        obj("journal" to c.store.journalJson(j, c.viewer), "metadata" to c.store.mediaMetadata(listOf(j.userId), listOfNotNull(ps.wrsId), c.viewer, journal = true))
    }
    on("POST", "v1/journals/{journal_id}/delete") { c -> val j = c.journal(); if (j.userId != c.me.id) forbidden("not yours"); c.store.journals.remove(j.id); ok() }
    on("POST", "v1/journals/{journal_id}/hide") { c -> c.journal().hiddenBy += c.me.id; ok() }
    on("POST", "v1/journals/{journal_id}/like") { c ->
        val j = c.journal()
        if (j.likes.add(c.me.id) && j.userId != c.me.id) {
            c.store.notify(j.userId, "journal_like", obj("journalId" to j.id, "userIds" to j.likes.toList().takeLast(3), "totalUserCount" to j.likes.size.toLong()))
            server.bump(j.userId, 8)
        }
        ok()
    }
    on("POST", "v1/journals/{journal_id}/unlike") { c -> c.journal().likes.remove(c.me.id); ok() }
    on("GET", "v1/journals/{journal_id}/liking_users") { c ->
        val (items, paging) = c.page(c.journal().likes.mapNotNull { c.store.user(it) })
        obj("paging" to paging, "users" to items.map(c.store::userJson))
    }
    on("GET", "v1/journals/users/{user_id}") { c -> val u = c.userParam(); c.journals(c.store.journals.values.filter { it.userId == u.id }) }
    on("GET", "v1/journals/follows") { c -> val f = c.store.following(c.me.id).toSet(); c.journals(c.store.journals.values.filter { it.userId in f }) }
    on("GET", "v1/journals/friends") { c -> val f = c.store.friendsOf(c.me.id).toSet(); c.journals(c.store.journals.values.filter { it.userId in f }) }
    on("GET", "v1/journals/recommended") { c -> c.journals(c.store.journals.values.toList()) }
    on("GET", "v1/journals/worlds/{world_room_set_id}") { c -> val w = c.wrsParam(); c.journals(c.store.journals.values.filter { c.photoWrs(it) == w.id }) }
    on("GET", "v1/journals/events/{world_room_set_id}") { c -> val w = c.wrsParam("Event"); c.journals(c.store.journals.values.filter { c.photoWrs(it) == w.id }) }
}

private val CRAFT_TEMPLATES = listOf(
    obj("id" to "template-plain", "name" to "Plain", "thumbnailUrls" to listOf("https://example.invalid/templates/plain.png")),
    obj("id" to "template-room", "name" to "Room", "thumbnailUrls" to listOf("https://example.invalid/templates/room.png")),
)
