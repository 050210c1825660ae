package stubs.server

import java.net.InetAddress
import java.util.Base64
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/*
 * Stand-in for the app's API server (the real one can't be had here). It serves, on 127.0.0.1, the
 * v1/ endpoints of src/main/java/app/api and app/data/panama with the request and response shapes of
 * mu/cluster/api/models, from state kept in memory that requests change; the realtime sync WebSocket
 * whose address v1/remote_config gives; and the upload URLs that v1/upload/file/policies hands out.
 * Auth: "Bearer <identity>[;<sign-in method>...]" (what the app sends from its sign-in before it has an API token) or
 * "Token <api token>" (issued by v1/tokens), in Authorization or X-Cluster-Access-Token.
 * A request it does not serve answers 404 with code NO_SUCH_ENDPOINT, so a missing endpoint shows.
 *
 * Start: ApiServer(port).start() from a test, or `stubs.server.ApiServerKt` main (port 18080 unless
 * given; `--demo` seeds one user with coins, a world and a ticketed event, and prints the user's token).
 */
class ApiServer(private val requestedPort: Int = DEFAULT_PORT) {
    private val web = MockWebServer()
    internal val store = Store { url }
    private val router = Router().also { it.allRoutes(this) }
    private val sockets = mutableMapOf<String, MutableList<WebSocket>>()

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:18080/ — what the app's API_ENDPOINT takes. */
    val url: String get() = "http://127.0.0.1:${web.port}/"
    val port: Int get() = web.port
    val webSocketUrl: String get() = "ws://127.0.0.1:${web.port}/realtime_sync"

    /** The lowest app version (X-Cluster-App-Version) that needs no update on v1/force_update; none by default
     *  (a test sets it, the start command takes -Dserver.minAppVersion). */
    var minimumAppVersion: String? = System.getProperty("server.minAppVersion")?.takeIf { it.isNotBlank() }

    /** Every request served, as "METHOD /path", for tests to check what the app called. */
    val requestLog: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun start(): ApiServer {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        web.start(InetAddress.getByName("127.0.0.1"), requestedPort)
        return this
    }

    fun shutdown() {
        synchronized(store) { sockets.values.flatten().forEach { it.close(1001, "server stopping") } }
        web.shutdown()
    }

    // ---------------------------------------------------------------- seeding API (for tests)

    class Seeded(val id: String, val token: String?)

    /** A signed-up account; [identity] is the bearer value its sign-in sends. Returns its id and an API token. */
    fun seedUser(username: String, displayName: String? = null, identity: String = username): Seeded = synchronized(store) {
        val u = store.createUser(username, displayName, identity)
        Seeded(u.id, store.issueToken(u))
    }

    fun seedWorld(ownerId: String, name: String, privacyType: String = "Public"): String = synchronized(store) {
        newWrs("World", ownerId, name).also { it.privacyType = privacyType }.id
    }

    /** An event opening in [opensInHours]; with [ticketPrice] it sells one ticketing at that price in coins. */
    fun seedEvent(ownerId: String, name: String, opensInHours: Long = 24, ticketPrice: Long? = null): String = synchronized(store) {
        val e = newWrs("Event", ownerId, name)
        e.openAt = now().plusHours(opensInHours)
        e.closeAt = e.openAt.plusHours(2)
        ticketPrice?.let { e.ticketings += TicketingRec(store.newId(), it, "Ticket for $name") }
        e.eventRoomId = store.newId().also { store.rooms[it] = RoomRec(it, e.id, ownerId, "PUBLIC") }
        e.id
    }

    fun seedCraft(ownerId: String, name: String): String = synchronized(store) { newWrs("Craft", ownerId, name).id }

    fun seedCoins(userId: String, free: Long = 0, paid: Long = 0) = synchronized(store) {
        val u = store.users.getValue(userId)
        u.freeCoins += free
        u.paidCoins += paid
    }

    /** A photo of [userId] (as if taken in [wrsId]), ready for v1/journals. */
    fun seedPhoto(userId: String, wrsId: String? = null): String = synchronized(store) {
        val f = FileRec(store.newId(), userId, "photo.png", "image/png", 0, "CAMERA").also { it.bytes = ByteArray(0); store.files[it.id] = it }
        store.newId().also { store.photos[it] = PhotoRec(it, userId, f.id, wrsId, null) }
    }

    fun seedFriends(a: String, b: String) = synchronized(store) { store.friends += (a to b); store.friends += (b to a) }

    /** Analytics events posted to v1/event (their Base64 bodies), in order. */
    val trackingEvents: List<String> get() = synchronized(store) { store.trackingEvents.toList() }

    /** The code last sent by v1/account/email/request_verification/code (no mail goes out here). */
    val lastEmailCode: String? get() = synchronized(store) { store.lastEmailCode }

    internal fun newWrs(type: String, ownerId: String, name: String): WrsRec {
        require(store.users.containsKey(ownerId)) { "no user $ownerId" }
        return WrsRec(store.newId(), type, ownerId, name).also {
            if (type == "Craft") it.sdkType = "Craft"
            store.wrs[it.id] = it
        }
    }

    // ---------------------------------------------------------------- dispatch

    private fun handle(request: RecordedRequest): MockResponse {
        val httpUrl = request.requestUrl ?: return error(400, "BAD_REQUEST", "no url")
        val method = request.method ?: "GET"
        val path = httpUrl.encodedPath.trim('/')
        requestLog += "$method /$path"
        if (path == "realtime_sync") return openSocket(request)
        val match = router.find(method, path) ?: return error(404, "NO_SUCH_ENDPOINT", "$method /$path is not served by the stand-in")
        return try {
            synchronized(store) {
                val call = Call(this, request, match.second, httpUrl.queryParameterNames.associateWith { httpUrl.queryParameter(it) ?: "" })
                when (val result = match.first.handler(call)) {
                    is MockResponse -> result
                    is Map<*, *> -> MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(Json.write(result))
                    else -> MockResponse().setResponseCode(200).setBody("")
                }
            }
        } catch (e: HttpError) {
            error(e.status, e.code, e.message ?: e.code)
        } catch (e: java.io.IOException) { // unreadable JSON body (Moshi's JsonEncodingException)
            error(400, "BAD_REQUEST", e.toString())
        } catch (e: Exception) { // a fault of the stand-in itself: shows as 500
            error(500, "STAND_IN_ERROR", e.toString())
        }
    }

    private fun error(status: Int, code: String, message: String) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json").setBody(Json.write(obj("code" to code, "message" to message)))

    /** The user a request's credentials name, or null. Tokens are looked for in every header, since the
     *  app's wrappers do not all pass them in the same position. */
    internal fun authUser(request: RecordedRequest): UserRec? {
        val values = listOfNotNull(request.getHeader("Authorization"), request.getHeader("X-Cluster-Access-Token")) +
            request.headers.map { it.second }
        for (v in values.map { it.trim() }) {
            val u = when {
                v.startsWith("Token ") -> store.user(store.tokens[v.removePrefix("Token ").trim()])
                v.startsWith("Bearer ") -> identityUser(v.removePrefix("Bearer ").trim().substringBefore(';'))
                else -> store.user(store.tokens[v])
            }
            if (u != null) return u
        }
        return null
    }

    internal fun identityUser(identity: String): UserRec? = store.users.values.firstOrNull { it.identity == identity && !it.deleted }

    internal fun bearerIdentity(request: RecordedRequest): String? = bearer(request)?.substringBefore(';')

    /** How the bearer's user signs in, as the sign-in's token gives it after the identity (";"-separated): each
     *  sign-in method as "<provider>:<subject>", or "anonymous" for a guest. */
    internal fun bearerSignIn(request: RecordedRequest): List<String> = bearer(request)?.split(';')?.drop(1).orEmpty()

    private fun bearer(request: RecordedRequest): String? =
        (listOfNotNull(request.getHeader("Authorization")) + request.headers.map { it.second })
            .map { it.trim() }.firstOrNull { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }

    // ---------------------------------------------------------------- realtime sync

    private fun openSocket(request: RecordedRequest): MockResponse {
        val token = request.requestUrl?.queryParameter("auth")
        val user = synchronized(store) { store.user(store.tokens[token]) } ?: return error(401, "INVALID_TOKEN_ERROR", "bad auth")
        return MockResponse().setHeader("Sec-WebSocket-Protocol", "cluster-sync").withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(store) {
                    sockets.getOrPut(user.id) { mutableListOf() } += webSocket
                    webSocket.send(frame(user))
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                synchronized(store) { sockets[user.id]?.remove(webSocket) }
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                synchronized(store) { sockets[user.id]?.remove(webSocket) }
            }
        })
    }

    /** Raises one of a user's revisions (an app.sync.SyncState field number) and pushes the new state. */
    internal fun bump(userId: String, field: Int, value: Long? = null) {
        val u = store.users[userId] ?: return
        u.revisions[field] = value ?: (u.revisions.getValue(field) + 1)
        pushState(u)
    }

    internal fun pushState(u: UserRec) {
        sockets[u.id]?.forEach { it.send(frame(u)) }
    }

    /** URL-safe Base64 of a protobuf app.sync.SyncState: 1 connectionId, then the int64 revisions. */
    private fun frame(u: UserRec): String {
        val out = java.io.ByteArrayOutputStream()
        fun varint(v: Long) {
            var x = v
            while (x and 0x7FL.inv() != 0L) { out.write(((x and 0x7F) or 0x80).toInt()); x = x ushr 7 }
            out.write(x.toInt())
        }
        val id = u.id.toByteArray()
        out.write(0x0A); varint(id.size.toLong()); out.write(id)
        for ((field, rev) in u.revisions) if (rev != 0L) { varint((field shl 3).toLong()); varint(rev) }
        return Base64.getUrlEncoder().encodeToString(out.toByteArray())
    }

    companion object {
        const val DEFAULT_PORT = 18080
    }
}

internal class HttpError(val status: Int, val code: String, message: String) : Exception(message)

internal fun notFound(what: String): Nothing = throw HttpError(404, "NOT_FOUND", "$what not found")
internal fun forbidden(what: String): Nothing = throw HttpError(403, "FORBIDDEN", what)
internal fun badRequest(what: String): Nothing = throw HttpError(400, "BAD_REQUEST", what)

/** One request as a handler sees it. */
internal class Call(val server: ApiServer, val request: RecordedRequest, val params: Map<String, String>, val query: Map<String, String>) {
    val store get() = server.store
    val bodyBytes: ByteArray by lazy { request.body.readByteArray() }
    val body: JsonObj by lazy { Json.parseObject(String(bodyBytes)) }
    val me: UserRec by lazy { server.authUser(request) ?: throw HttpError(401, "INVALID_TOKEN_ERROR", "no valid token") }
    val viewer: UserRec? by lazy { server.authUser(request) }
    fun p(name: String): String = params.getValue(name)
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qInt(name: String, default: Int): Int = q(name)?.toIntOrNull() ?: default
}

internal class Route(val method: String, val segments: List<String>, val handler: (Call) -> Any?)

/** The router table: each route is a method and a path pattern with {param} segments; the match with the most
 *  literal segments wins, so v1/journals/follows goes before v1/journals/{journal_id}. */
internal class Router {
    private val routes = mutableListOf<Route>()

    fun on(method: String, pattern: String, handler: (Call) -> Any?) {
        routes += Route(method, pattern.trim('/').split('/').filter { it.isNotEmpty() }, handler)
    }

    fun find(method: String, path: String): Pair<Route, Map<String, String>>? {
        val parts = path.split('/').filter { it.isNotEmpty() }
        return routes.asSequence().filter { it.method == method && it.segments.size == parts.size }.mapNotNull { r ->
            val params = mutableMapOf<String, String>()
            val ok = r.segments.indices.all { i ->
                val s = r.segments[i]
                if (s.startsWith("{")) { params[s.trim('{', '}')] = java.net.URLDecoder.decode(parts[i], "UTF-8"); true } else s == parts[i]
            }
            if (ok) r to params else null
        }.maxByOrNull { (r, _) -> r.segments.count { !it.startsWith("{") } }
    }
}

/** Starts the stand-in on 127.0.0.1 (port 18080 unless the first argument names one) and serves until killed. */
fun main(args: Array<String>) {
    val port = args.firstOrNull { it.toIntOrNull() != null }?.toInt() ?: ApiServer.DEFAULT_PORT
    val server = ApiServer(port).start()
    if ("--demo" in args) {
        val demo = server.seedUser("demo", "Demo User")
        server.seedWorld(demo.id, "Demo World")
        server.seedEvent(demo.id, "Demo Event", ticketPrice = 100)
        server.seedCoins(demo.id, free = 500)
        println("seeded user demo (sign-in identity \"demo\"), API token ${demo.token}")
    }
    println("API server stand-in listening on ${server.url}")
    Thread.currentThread().join()
}
