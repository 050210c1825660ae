package stubs

import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.ApiServer

/** The API server stand-in (stubs/server), driven through plain OkHttp the way the app's Retrofit calls reach it. */
class ApiServerTest {
    private lateinit var server: ApiServer
    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    @Before fun start() { server = ApiServer(0).start() }

    @After fun stop() { server.shutdown() }

    private fun call(method: String, path: String, auth: String? = null, body: String? = null): Pair<Int, String> {
        val builder = Request.Builder().url(server.url + path)
            .header("X-Cluster-App-Version", "2.112.2402131252").header("X-Cluster-Platform", "Android")
        auth?.let { builder.header("Authorization", it) }
        builder.method(method, body?.toRequestBody(json) ?: if (method == "GET" || method == "DELETE") null else "{}".toRequestBody(json))
        return http.newCall(builder.build()).execute().use { it.code to it.body!!.string() }
    }

    /** Minimal JSON reader over the server's JSON text (org.json needs the Android runtime, so only its keys are probed here). */
    private fun field(text: String, key: String): String? =
        Regex("\"$key\":(\"([^\"]*)\"|[^,}\\]]+)").find(text)?.let { it.groupValues[2].ifEmpty { it.groupValues[1] } }

    @Test fun signUpThenAuthenticatedCall() {
        // Sign-up: POST v1/login with the sign-in identity as bearer makes the account.
        val (loginCode, login) = call("POST", "v1/login", "Bearer alice-sign-in", """{"username":"alice","displayName":"Alice"}""")
        assertEquals(200, loginCode)
        val userId = field(login, "userId")!!
        assertEquals("alice", field(login, "username"))

        // The same identity later finds its account; another one is told it is unregistered.
        assertEquals(userId, field(call("GET", "v1/login", "Bearer alice-sign-in").second, "userId"))
        val (unregCode, unreg) = call("GET", "v1/login", "Bearer nobody")
        assertEquals(401, unregCode)
        assertEquals("UNREGISTERED_USER", field(unreg, "code"))

        // An API token, then an authenticated call with it.
        val (tokenCode, tokenBody) = call("POST", "v1/tokens", "Bearer alice-sign-in", """{"name":"app"}""")
        assertEquals(200, tokenCode)
        val token = field(tokenBody, "token")!!
        val (accountCode, account) = call("GET", "v1/account", "Token $token")
        assertEquals(200, accountCode)
        assertEquals(userId, field(account, "userId"))
        assertEquals("Alice", field(account, "displayName"))

        val (patchCode, patched) = call("PATCH", "v1/account", "Token $token", """{"bio":"hello"}""")
        assertEquals(200, patchCode)
        assertEquals("hello", field(patched, "bio"))

        // Without a token the account is refused.
        assertEquals(401, call("GET", "v1/account").first)
    }

    @Test fun unknownPathIs404() {
        val (code, body) = call("GET", "v1/no_such_thing")
        assertEquals(404, code)
        assertEquals("NO_SUCH_ENDPOINT", field(body, "code"))
        assertEquals(404, call("POST", "v1/account/inbox/unread_count", "Token x").first) // wrong method
    }

    @Test fun friendsMessagesAndRealtimeSync() {
        val alice = server.seedUser("alice")
        val bob = server.seedUser("bob")
        val a = "Token ${alice.token}"
        val b = "Token ${bob.token}"

        // Bob listens on the realtime sync socket named by v1/remote_config.
        val endpoint = field(call("GET", "v1/remote_config").second, "realtimeSyncWebSocketEndpoint")!!
        val frames = LinkedBlockingQueue<String>()
        val socket = http.newWebSocket(Request.Builder().url("$endpoint?auth=${bob.token}").header("Sec-WebSocket-Protocol", "cluster-sync").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames += text }
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { frames += "failure $t" }
            })
        val first = frames.poll(5, TimeUnit.SECONDS)!!
        assertTrue(Base64.getUrlDecoder().decode(first).isNotEmpty())

        // Alice asks, Bob sees the request and accepts by asking back.
        assertEquals(200, call("POST", "v1/user_friends/request/${bob.id}", a).first)
        assertTrue(call("GET", "v1/user_friends/request", b).second.contains("\"incomingRequests\":[{"))
        assertEquals(200, call("POST", "v1/user_friends/request/${alice.id}", b).first)
        assertEquals("1", field(call("GET", "v1/user_friends/by_user_id/${bob.id}/count", a).second, "friendCount"))
        assertEquals("1", field(call("GET", "v1/account/inbox/unread_count", a).second, "unreadCount"))

        // Alice messages Bob: Bob's socket gets a frame, his thread is unread, the sync lookup finds the message.
        val threadId = field(call("POST", "v1/message_threads", a, """{"userId":"${bob.id}"}""").second, "threadId")!!
        val messageId = field(call("POST", "v1/message_threads/$threadId/messages", a, """{"text":"hi bob"}""").second, "messageId")!!
        // The frame is an app.sync.SyncState whose field 2 (tag 0x10) holds the new message id.
        val wanted = byteArrayOf(0x10, messageId.toByte()).toList()
        var seen = false
        while (!seen) {
            val frame = frames.poll(5, TimeUnit.SECONDS) ?: break
            seen = Base64.getUrlDecoder().decode(frame).toList().windowed(2).contains(wanted)
        }
        assertTrue("sync frame with the message id", seen)
        assertEquals("1", field(call("GET", "v1/message_threads/unread_count", b).second, "unreadCount"))
        assertTrue(call("GET", "v1/sync/message/$messageId", b).second.contains("\"text\":\"hi bob\""))
        assertEquals(200, call("POST", "v1/message_threads/$threadId/read", b).first)
        assertEquals("0", field(call("GET", "v1/message_threads/unread_count", b).second, "unreadCount"))
        socket.close(1000, null)
    }

    @Test fun uploadWorldLikeAndTicket() {
        val alice = server.seedUser("alice")
        val bob = server.seedUser("bob")
        val a = "Token ${alice.token}"
        val b = "Token ${bob.token}"

        // Upload policy, then the form POST to the URL it names, then the file shows as uploaded.
        val policy = call("POST", "v1/upload/file/policies", a,
            """{"contentType":"image/png","fileName":"p.png","fileSize":3,"uploadType":"CAMERA"}""").second
        val fileId = field(policy, "fileId")!!
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", "k")
            .addFormDataPart("file", "p.png", byteArrayOf(1, 2, 3).toRequestBody()).build()
        val uploaded = http.newCall(Request.Builder().url(field(policy, "uploadUrl")!!).post(form).build()).execute().use { it.code }
        assertTrue(uploaded in 200..299)
        assertEquals("true", field(call("GET", "v1/files/$fileId", a).second, "isUploaded"))
        val photoId = field(call("GET", "v1/photos", a).second, "id")!!
        assertEquals(200, call("POST", "v1/journals", a, """{"photoId":"$photoId","body":"look"}""").first)
        assertTrue(call("GET", "v1/journals/users/${alice.id}", b).second.contains("\"body\":\"look\""))

        // A world liked by Bob; an event ticket bought with seeded coins.
        val world = server.seedWorld(alice.id, "Garden")
        assertEquals(200, call("POST", "v1/world_room_set/$world/like", b).first)
        assertEquals("true", field(call("GET", "v1/worlds/$world", b).second, "isLiked"))
        val event = server.seedEvent(alice.id, "Concert", ticketPrice = 100)
        val ticketing = Regex("\"ticketings\":\\[\\{.*?\"id\":\"([^\"]+)\"").find(call("GET", "v1/events/$event", b).second)!!.groupValues[1]
        assertEquals(400, call("POST", "v1/world_room_set/$event/tickets/$ticketing/buy", b, """{"price":100}""").first)
        server.seedCoins(bob.id, paid = 150)
        assertEquals(200, call("POST", "v1/world_room_set/$event/tickets/$ticketing/buy", b, """{"price":100}""").first)
        assertTrue(call("GET", "v1/user/accounting", b).second.contains("\"total\":50"))
        assertEquals(200, call("GET", "v1/force_update").first)
    }
}
