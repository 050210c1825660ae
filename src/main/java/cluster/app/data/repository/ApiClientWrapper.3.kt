package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.AccountApi
import app.api.FileApi
import app.api.RoomEventApi
import app.api.WorldApi
import auth.TokenStore
import app.error.NotFoundException
import mu.cluster.api.models.AccountFirebaseAuthCustomTokenResponse
import mu.cluster.api.models.EventDetailResponse
import mu.cluster.api.models.EventSummariesPageResponse
import mu.cluster.api.models.FileResponse
import mu.cluster.api.models.LantaDexResponse
import mu.cluster.api.models.WorldEditingResponse
import mu.cluster.api.models.WorldPlayHistoriesResponse
import mu.cluster.app.model.Result
import network.ApiClient
import app.data.dao.SessionStore

/**
 * Wraps the generated API interfaces so that every request sends the same fixed client headers:
 * the client version, build number, device type, device model and OS version.
 */
class ApiClientWrapper(
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val tokenStore: TokenStore,
    private val accountState: AccountState
) {
    object DeviceInfo {
        fun getDeviceModel(): String {
            // Build.MODEL is a platform-typed Java field, so the fallback keeps this function from
            // returning null into a non-null String.
            return Build.MODEL ?: "UNKNOWN_DEVICE"
        }

        fun getOsVersion(): String {
            // This is read on every request rather than cached, so each call sends whatever
            // Build.VERSION.RELEASE reports at that moment.
            return Build.VERSION.RELEASE
        }
    }

    /**
     * Unlike most methods here, a missing event is reported as NotFoundException, so callers can
     * tell it apart from other failures.
     */
    suspend fun getEventDetail(eventId: String): Result<EventDetailResponse> {
        // A fresh service proxy is created for each call instead of being stored in a field.
        val api = apiService.create(RoomEventApi::class.java)

        val response = api.getEvent(
            eventId = eventId,
            clientVersion = "2.112.2402131252",
            hmdType = DeviceInfo.getDeviceModel(),
            deviceType = "Android",
            publicRoomCode = "",
            userSession = bearerToken(""),
            eventPlaylistToken = "",
            publicClusterAppBuildNumber = "83684",
            clientVersionOs = DeviceInfo.getOsVersion(),
        )
        // The raw response is kept next to the converted result because the 404 check below needs
        // its HTTP status code.
        val result = response.toResult()
        // An HTTP 404 is reported as NotFoundException instead of the generic error.
        return if (result is Result.Error && response.code() == 404) {
            Result.Error(NotFoundException())
        } else {
            result
        }
    }

    /**
     * A missing world is reported as NotFoundException, as in getEventDetail.
     */
    suspend fun getLantaDex(worldId: String): Result<LantaDexResponse> {
        val api = apiService.create(WorldApi::class.java)

        val response = api.getWorld(
            worldId = worldId,
            clientVersion = "2.112.2402131252",
            hmdType = DeviceInfo.getDeviceModel(),
            deviceType = "Android",
            publicRoomCode = "",
            userSession = bearerToken(""),
            eventPlaylistToken = "",
            publicClusterAppBuildNumber = "83684",
            clientVersionOs = DeviceInfo.getOsVersion(),
        )
        // The raw response is kept next to the converted result because the 404 check below needs
        // its HTTP status code.
        val result = response.toResult()
        // An HTTP 404 is reported as NotFoundException instead of the generic error.
        return if (result is Result.Error && response.code() == 404) {
            Result.Error(NotFoundException())
        } else {
            result
        }
    }

    /**
     * A null count is passed on as is. The cursor is non-null here, so callers must supply a value
     * even when fetching the first page.
     */
    suspend fun getEventsByCreator(
        creatorId: String,
        count: Int?,
        cursor: String,
    ): Result<EventSummariesPageResponse> {
        val api = apiService.create(RoomEventApi::class.java)

        return api.listEventsByCreator(
            creatorUserId = creatorId,
            clientVersion = "2.112.2402131252",
            hmdType = DeviceInfo.getDeviceModel(),
            deviceType = "Android",
            count = count,
            cursor = cursor,
            publicRoomCode = "",
            userSession = bearerToken(""),
            eventPlaylistToken = "",
            publicClusterAppBuildNumber = "83684",
            clientVersionOs = DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * Failures, including 404, come back as the plain result of toResult, with no
     * NotFoundException mapping.
     */
    suspend fun getWorldForEditing(worldId: String): Result<WorldEditingResponse> {
        val api = apiService.create(WorldApi::class.java)

        return api.getWorldEditing(
            worldId = worldId,
            clientVersion = "2.112.2402131252",
            hmdType = DeviceInfo.getDeviceModel(),
            deviceType = "Android",
            publicRoomCode = "",
            userSession = bearerToken(""),
            eventPlaylistToken = "",
            publicClusterAppBuildNumber = "83684",
            clientVersionOs = DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * Failures, including 404, come back as the plain result of toResult, with no
     * NotFoundException mapping.
     */
    suspend fun getFile(fileId: String): Result<FileResponse> {
        val api = apiService.create(FileApi::class.java)

        return api.getFile(
            fileId = fileId,
            clientVersion = "2.112.2402131252",
            hmdType = DeviceInfo.getDeviceModel(),
            deviceType = "Android",
            publicRoomCode = "",
            userSession = bearerToken(""),
            eventPlaylistToken = "",
            publicClusterAppBuildNumber = "83684",
            clientVersionOs = DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * Takes no user or world id; the request sends only the shared client headers and the session
     * value.
     */
    suspend fun getPririDor(): Result<WorldPlayHistoriesResponse> {
        val api = apiService.create(WorldApi::class.java)

        return api.getPlayHistory(
            clientVersion = "2.112.2402131252",
            hmdType = DeviceInfo.getDeviceModel(),
            deviceType = "Android",
            publicRoomCode = "",
            userSession = bearerToken(""),
            eventPlaylistToken = "",
            publicClusterAppBuildNumber = "83684",
            clientVersionOs = DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * Takes no arguments; the request sends only the shared client headers and the session value.
     */
    suspend fun getFirebaseCustomToken(): Result<AccountFirebaseAuthCustomTokenResponse> {
        val api = apiService.create(AccountApi::class.java)

        return api.getFirebaseAuthCustomToken(
            clientVersion = "2.112.2402131252",
            hmdType = DeviceInfo.getDeviceModel(),
            deviceType = "Android",
            publicRoomCode = "",
            userSession = bearerToken(""),
            eventPlaylistToken = "",
            publicClusterAppBuildNumber = "83684",
            clientVersionOs = DeviceInfo.getOsVersion(),
        ).toResult()
    }
}
