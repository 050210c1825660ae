package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.JournalApi
import app.api.MessageThreadApi
import app.api.WorldRoomSetApi
import crashlytics.ClusterCrashlytics
import app.data.dao.SessionStore
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.MessageThreadCreateResponse
import mu.cluster.api.models.MessageThreadResponse
import mu.cluster.api.models.MessageThreadsResponse
import mu.cluster.api.models.PostCreateMessageThreadMessagePayload
import mu.cluster.api.models.PostCreateRoomWorldRoomSetPayload
import mu.cluster.api.models.PostJournalPayload
import mu.cluster.api.models.WorldRoomCreateResponse
import mu.cluster.app.model.Result
import network.ApiClient

// This section of the ApiClientWrapper class holds the journal, message thread and world room
// calls. The member below is declared elsewhere in the class and is used here:
// suspend fun bearerToken(key: String): String
class ApiClientWrapper(
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val tokenStore: ClusterCrashlytics,
    private val accountState: AccountState
) {

    /**
     * These values are read again on every call instead of once. Each request method passes both
     * values into its headers.
     */
    object DeviceInfo {
        fun getDeviceModel(): String {
            // Build.MODEL is a platform Java field, so Kotlin treats it as possibly null; the
            // fallback keeps the device model header from ever being null.
            return Build.MODEL ?: "UNKNOWN_DEVICE"
        }

        fun getOsVersion(): String {
            // Unlike the model, the OS version has no fallback, so this value goes into the header
            // unchanged.
            return Build.VERSION.RELEASE
        }
    }


    suspend fun postJournal(payload: PostJournalPayload): Result<EmptyResponse> {
        // A service proxy is created on each call; nothing in this section keeps or reuses it.
        val service = apiService.create(JournalApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        // The token is fetched on each call rather than cached in a field, so every request uses
        // whatever the class's bearerToken returns at that moment.
        val auth = bearerToken("")
        // Every call in this section passes the same header values in the same positions, so a
        // change to one of them, or a reordering of a service method's parameters, has to be
        // repeated in all seven calls.
        val response = service.createJournal(
            "2.112.2402131252",
            deviceModel,
            "Android",
            payload,
            "",
            auth,
            "",
            "83684",
            osVersion
        )

        // The raw response is converted into the app's Result type, so callers get a Result rather
        // than the response object.
        return response.toResult()
    }

    suspend fun createMessageThread(message: String): Result<MessageThreadCreateResponse> {
        val service = apiService.create(MessageThreadApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        val payload = PostCreateMessageThreadMessagePayload(
            message
        )

        val response = service.createMessageThread(
            "2.112.2402131252",
            deviceModel,
            "Android",
            payload,
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion
        )

        return response.toResult()
    }

    /**
     * The thread id goes in the first position, ahead of the shared headers.
     */
    suspend fun getMessageThread(
        messageThreadId: String
    ): Result<MessageThreadResponse> {
        val service = apiService.create(MessageThreadApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        val response = service.getMessageThread(
            messageThreadId,
            "2.112.2402131252",
            deviceModel,
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion,
        )
        return response.toResult()
    }

    /**
     * Likes and unlikes are separate calls. The journal id leads the argument list in both.
     */
    suspend fun postJournalLike(
        journalId: String
    ): Result<EmptyResponse> {
        val service = apiService.create(JournalApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        val response = service.likeJournal(
            journalId,
            "2.112.2402131252",
            deviceModel,
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion
        )
        return response.toResult()
    }

    /**
     * Takes the world id separately from the payload and sends it first.
     */
    suspend fun createRoom(
        worldId: String,
        payload: PostCreateRoomWorldRoomSetPayload
    ): Result<WorldRoomCreateResponse> {
        val service = apiService.create(WorldRoomSetApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        val response = service.createRoom(
            worldId,
            "2.112.2402131252",
            deviceModel,
            "Android",
            payload,
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion
        )
        return response.toResult()
    }

    /**
     * Pages through message threads. The limit and beforeCreatedId cursor are passed on exactly as
     * given, with no checks here.
     */
    suspend fun getMessageThreads(limit: Int, beforeCreatedId: String): Result<MessageThreadsResponse> {
        val service = apiService.create(MessageThreadApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        val response = service.listMessageThreads(
            "2.112.2402131252",
            deviceModel,
            "Android",
            limit,
            beforeCreatedId,
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion,
        )

        return response.toResult()
    }

    suspend fun postJournalUnlike(
        journalId: String
    ): Result<EmptyResponse> {
        val service = apiService.create(JournalApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        val response = service.unlikeJournal(
            journalId,
            "2.112.2402131252",
            deviceModel,
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion
        )
        return response.toResult()
    }

}
