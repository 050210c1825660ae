package stubs.server

import okhttp3.mockwebserver.MockResponse
import okio.Buffer

// Stand-in for the app's API server: handlers for uploads, files and photos, and for coins and tickets.

internal val COIN_PACKS = listOf(
    Triple("cc-100", 100L, 120L), Triple("cc-500", 500L, 600L), Triple("cc-1200", 1200L, 1400L),
)

private fun coinSummary(free: Long, paid: Long) = obj("free" to free, "paid" to paid, "total" to free + paid)

/** The bytes of the multipart part named "file", or the whole body when it is not multipart. */
private fun Call.uploadedBytes(): ByteArray {
    val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
        ?: return bodyBytes
    val text = String(bodyBytes, Charsets.ISO_8859_1)
    val part = text.split("--$boundary").firstOrNull { it.contains("name=\"file\"") } ?: return bodyBytes
    return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
}

/** The text of the multipart form field [name], if the body is a form that has it. */
private fun Call.formField(name: String): String? {
    val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
    return String(bodyBytes, Charsets.ISO_8859_1).split("--$boundary").firstOrNull { it.contains("name=\"$name\"") }
        ?.substringAfter("\r\n\r\n")?.removeSuffix("\r\n")
}

internal fun Router.mediaAndCommerceRoutes(server: ApiServer) {
    // --- uploads: the policy names an upload URL on this server; the app POSTs a form there (PUT works too)
    on("POST", "v1/upload/file/policies") { c ->
        val b = c.body
        val name = b.str("fileName") ?: badRequest("fileName")
        val type = b.str("contentType") ?: badRequest("contentType")
        val f = FileRec(c.store.newId(), c.me.id, name, type, b.long("fileSize") ?: b.long("fileByteSize") ?: 0L, b.str("uploadType") ?: "LOCAL_FILE")
        c.store.files[f.id] = f
        obj("asset" to obj("contentType" to type, "fileId" to f.id, "fileName" to name, "fileSize" to f.fileSize, "uploadType" to f.uploadType),
            "form" to obj("key" to "uploads/${f.id}/$name", "Content-Type" to type, "fileId" to f.id),
            "uploadUrl" to "${server.url}upload/${f.id}/")
    }
    val accept: (Call) -> Any? = { c ->
        val id = c.params["file_id"] ?: c.formField("fileId")
        val f = c.store.files[id] ?: notFound("upload $id")
        if (f.bytes != null) throw HttpError(409, "ALREADY_UPLOADED", "file ${f.id} is uploaded")
        f.bytes = c.uploadedBytes()
        // Camera and selfie images become the owner's photos.
        if (f.contentType.startsWith("image/") && (f.uploadType == "CAMERA" || f.uploadType == "SELFIE")) {
            c.store.newId().let { c.store.photos[it] = PhotoRec(it, f.ownerId, f.id, null, null) }
        }
        MockResponse().setResponseCode(204)
    }
    on("POST", "upload/{file_id}", accept)
    on("PUT", "upload/{file_id}", accept)
    // The app's uploader (ApiClient.ApiService.post) posts the form to the root of the uploadUrl's host, as to a storage
    // bucket: the form's fileId names the file. A post there without one is taken and dropped.
    on("POST", "") { c -> if (c.formField("fileId") != null) accept(c) else MockResponse().setResponseCode(200).setBody("") }
    on("GET", "files/{file_id}/content") { c ->
        val f = c.store.files[c.p("file_id")]?.takeIf { it.bytes != null } ?: notFound("file")
        MockResponse().setHeader("Content-Type", f.contentType).setBody(Buffer().write(f.bytes!!))
    }
    on("GET", "v1/files/{file_id}") { c ->
        val f = c.store.files[c.p("file_id")]?.takeIf { it.ownerId == c.me.id } ?: notFound("file ${c.p("file_id")}")
        val url = c.store.fileUrl(f.id)
        obj("contentType" to f.contentType, "createdAt" to iso(f.createdAt), "fileId" to f.id, "fileName" to f.fileName,
            "fileSize" to f.fileSize, "isUploaded" to (f.bytes != null), "uploadType" to f.uploadType,
            "urls" to if (f.bytes != null) listOf(url) else emptyList(), "objectKey" to "uploads/${f.id}/${f.fileName}",
            "squareUrl" to url, "thumbnailUrl" to url)
    }
    on("GET", "v1/photos") { c ->
        val mine = c.store.photos.values.filter { it.userId == c.me.id }.sortedByDescending { it.uploadedAt }
        val (items, paging) = c.page(mine)
        obj("metadata" to c.store.mediaMetadata(listOf(c.me.id), items.mapNotNull { it.wrsId }, c.me, journal = false),
            "paging" to paging, "photos" to items.map(c.store::photoJson))
    }
    on("GET", "v1/photos/{photo_id}") { c ->
        val p = c.store.photos[c.p("photo_id")]?.takeIf { it.userId == c.me.id } ?: notFound("photo ${c.p("photo_id")}")
        obj("metadata" to c.store.mediaMetadata(listOf(p.userId), listOfNotNull(p.wrsId), c.me, journal = false), "photo" to c.store.photoJson(p))
    }
    on("POST", "v1/photos/{photo_id}/delete") { c ->
        val p = c.store.photos[c.p("photo_id")]?.takeIf { it.userId == c.me.id } ?: notFound("photo ${c.p("photo_id")}")
        c.store.photos.remove(p.id)
        c.store.journals.values.removeAll { it.photoId == p.id }
        ok()
    }

    // --- coins: a catalog of packs; a Google receipt naming a pack's product id credits it once
    on("GET", "v1/coins") { _ ->
        obj("coins" to COIN_PACKS.map { (id, amount, price) ->
            obj("amount" to obj("freeAmount" to 0L, "paidAmount" to amount, "totalAmount" to amount), "expireDays" to 180L,
                "id" to id, "name" to "$amount CC", "price" to price, "storeProductId" to "mu.cluster.$id")
        }, "isMaintenanceMode" to false)
    }
    val receipts = mutableSetOf<String>()
    on("POST", "v1/coins/receipt/android") { c ->
        val u = c.me
        val receipt = c.body.str("receipt") ?: badRequest("receipt")
        val pack = COIN_PACKS.firstOrNull { receipt.contains("mu.cluster.${it.first}") } ?: badRequest("unknown product")
        if (!receipts.add(receipt)) throw HttpError(409, "ALREADY_CONSUMED", "receipt already used")
        u.paidCoins += pack.second
        u.coinTransfers += true to obj("amountSummary" to coinSummary(0, pack.second), "reasonCode" to "InPurchaseCCPackage",
            "recordedAt" to iso(now()), "inPurchaseCCPackage" to obj("store" to "Google", "price" to pack.third))
        ok()
    }
    on("GET", "v1/user/accounting") { c ->
        val u = c.me
        obj("accounting" to obj("in" to u.coinTransfers.filter { it.first }.map { it.second }.reversed(),
                "out" to u.coinTransfers.filter { !it.first }.map { it.second }.reversed()),
            "current" to obj("balanceSummary" to coinSummary(u.freeCoins, u.paidCoins),
                "entries" to if (u.freeCoins + u.paidCoins == 0L) emptyList() else
                    listOf(obj("expireAt" to iso(now().plusDays(180)), "freeBalance" to u.freeCoins, "paidBalance" to u.paidCoins))))
    }
    on("GET", "v1/payment_methods") { c -> c.me; obj("lastFour" to "") } // no card: settings shows an empty number

    // --- tickets: bought with coins (free coins first) at the ticketing's current price
    on("POST", "v1/world_room_set/{world_room_set_id}/tickets/{ticket_id}/buy") { c ->
        val u = c.me
        val e = c.wrsParam("Event")
        val t = e.ticketings.firstOrNull { it.id == c.p("ticket_id") } ?: notFound("ticketing ${c.p("ticket_id")}")
        if (c.body.long("price") != t.price) throw HttpError(400, "PRICE_CHANGED", "price is ${t.price}")
        if (c.store.tickets.any { it.ticketingId == t.id && it.userId == u.id }) throw HttpError(409, "ALREADY_PURCHASED", "ticket owned")
        if (u.freeCoins + u.paidCoins < t.price) throw HttpError(400, "INSUFFICIENT_BALANCE", "not enough coins")
        val free = minOf(u.freeCoins, t.price)
        u.freeCoins -= free
        u.paidCoins -= t.price - free
        u.coinTransfers += false to obj("amountSummary" to coinSummary(free, t.price - free), "reasonCode" to "OutPurchaseTicket",
            "recordedAt" to iso(now()), "outPurchaseTicket" to obj("roomName" to e.name, "ticketingName" to t.description,
                "worldRoomSetId" to e.id, "worldRoomSetType" to "Event"))
        val ticket = TicketRec(c.store.newId(), t.id, e.id, u.id, t.price).also { c.store.tickets += it }
        obj("room" to c.store.roomSummaryJson(e), "tickets" to listOf(c.store.ticketJson(ticket)))
    }
    on("GET", "v1/tickets/own") { c ->
        val mine = c.store.tickets.filter { it.userId == c.me.id }.groupBy { it.eventId }
        obj("archiveTickets" to emptyList<Any>(), "participartions" to emptyList<Any>(),
            "tickets" to mine.mapNotNull { (eventId, ts) ->
                c.store.wrs[eventId]?.let { obj("room" to c.store.roomSummaryJson(it), "tickets" to ts.map(c.store::ticketJson)) }
            })
    }
}
