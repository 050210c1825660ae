package cluster.app.data.repository

import android.os.Build
import app.api.AccountApi
import app.api.ForceUpdateApi
import app.api.UserFriendsApi
import app.api.WorldApi
import app.api.WorldRankingApi
import app.api.WorldRoomSetApi
import crash.CrashReporter
import app.data.dao.SessionStore
import mu.cluster.api.models.AvatarsResponse
import mu.cluster.api.models.HomeWorldResponse
import mu.cluster.api.models.UserFriendRequestsResponse
import mu.cluster.api.models.UserFriendsCountResponse
import mu.cluster.api.models.WorldRankingsResponse
import mu.cluster.api.models.WorldSearchResponse
import mu.cluster.api.models.WorldSummariesPageResponse
import mu.cluster.app.data.api.payload.WorldRankingPayload
import mu.cluster.app.data.api.payload.WorldSearchPayload
import mu.cluster.app.model.Result
import network.ApiClient
import state.AccountState

/**
 * Each call creates its API interface from apiService and maps the HTTP response to a Result
 * through toResult(), so callers get Success or Error rather than a raw response.
 */
class ApiClientWrapper(
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val crashReporter: CrashReporter,
    private val accountState: AccountState
) {
    object DeviceInfo {
        /**
         * Build.MODEL is a platform string; the fallback covers the case where it reads as null.
         */
        fun getDeviceModel(): String {
            return Build.MODEL ?: "UNKNOWN_DEVICE"
        }
        fun getOsVersion(): String {
            // Unlike the model, the OS version has no fallback and is passed through as reported.
            return Build.VERSION.RELEASE
        }
    }

    /**
     * Every call here sends the same app version, app build, platform and empty language and
     * device id; if one of these values changes, it has to change in every method, or requests
     * will disagree with each other.
     */
    suspend fun getWorldQuerySearch(payload: WorldSearchPayload): Result<WorldSearchResponse> = with(payload) {
        apiService.create(WorldApi::class.java)
            .searchWorlds(
                appVersion = "2.112.2402131252",
                allowEvent = allowEvent,
                count = count,
                page = page,
                query = query,
                sort = sort,
                deviceModel = DeviceInfo.getDeviceModel(),
                platform = "Android",
                acceptLanguage = "",
                bearerToken = bearerToken(""),
                deviceId = "",
                appBuild = "83684",
                osVersion = DeviceInfo.getOsVersion()
            )
            .toResult()
    }

    suspend fun getForceUpdate(): Result<Boolean> {
        // The force-update check sends a null bearer token, so it works before sign-in; every
        // other call here passes bearerToken("").
        val response = apiService.create(ForceUpdateApi::class.java)
            .getForceUpdate(
                appVersion = "2.112.2402131252",
                deviceModel = DeviceInfo.getDeviceModel(),
                platform = "Android",
                acceptLanguage = "",
                bearerToken = null,
                deviceId = "",
                appBuild = "83684",
                osVersion = DeviceInfo.getOsVersion()
            )
        // The server signals a required update through a response header.
        return when (val result = response.toResult()) {
            is Result.Success -> Result.Success(response.headers()["X-Cluster-Need-Update"].toBoolean())
            is Result.Error -> result
        }
    }

    suspend fun getWorldRankigList(payload: WorldRankingPayload): Result<WorldRankingsResponse> = with(payload) {
        apiService.create(WorldRankingApi::class.java)
            .getWorldRankings(
                segment = segmentType.segmentParam,
                period = periodType.periodParam,
                appVersion = "2.112.2402131252",
                deviceModel = DeviceInfo.getDeviceModel(),
                platform = "Android",
                pageSize = pageSize,
                pageToken = when(this) {
                                is WorldRankingPayload.WithoutPaging -> null
                                is WorldRankingPayload.WithPaging -> this.pageToken
                            },
                acceptLanguage = "",
                bearerToken = bearerToken(""),
                deviceId = "",
                appBuild = "83684",
                osVersion = DeviceInfo.getOsVersion()
            )
            .toResult()
    }

    suspend fun getFriendCount(userId: String): Result<UserFriendsCountResponse> = apiService.create(UserFriendsApi::class.java)
        .getFriendsCount(
            userId = userId,
            appVersion = "2.112.2402131252",
            deviceModel = DeviceInfo.getDeviceModel(),
            platform = "Android",
            acceptLanguage = "",
            bearerToken = bearerToken(""),
            deviceId = "",
            appBuild = "83684",
            osVersion = DeviceInfo.getOsVersion()
        )
        .toResult()

    suspend fun getWorldRoomSetAvatarUsableMe(userId: String): Result<AvatarsResponse> = apiService.create(WorldRoomSetApi::class.java)
        .getUsableAvatars(
            userId = userId,
            appVersion = "2.112.2402131252",
            deviceModel = DeviceInfo.getDeviceModel(),
            platform = "Android",
            acceptLanguage = "",
            bearerToken = bearerToken(""),
            deviceId = "",
            appBuild = "83684",
            osVersion = DeviceInfo.getOsVersion()
        )
        .toResult()

    suspend fun getFriendRequests(): Result<UserFriendRequestsResponse> = apiService.create(UserFriendsApi::class.java)
        .getFriendRequests(
            appVersion = "2.112.2402131252",
            deviceModel = DeviceInfo.getDeviceModel(),
            platform = "Android",
            acceptLanguage = "",
            bearerToken = bearerToken(""),
            deviceId = "",
            appBuild = "83684",
            osVersion = DeviceInfo.getOsVersion()
        )
        .toResult()

    /**
     * Count and cursor default to null and are passed on unchanged, so the server's own page size
     * and starting point apply when they are left out.
     */
    suspend fun getWorldsByCreator(
        creatorId: String,
        count: Int? = null,
        cursor: String? = null
    ): Result<WorldSummariesPageResponse> = apiService.create(WorldApi::class.java)
        .getWorldsByCreator(
            creatorId = creatorId,
            appVersion = "2.112.2402131252",
            deviceModel = DeviceInfo.getDeviceModel(),
            platform = "Android",
            count = count,
            cursor = cursor,
            acceptLanguage = "",
            bearerToken = bearerToken(""),
            deviceId = "",
            appBuild = "83684",
            osVersion = DeviceInfo.getOsVersion()
        )
        .toResult()

    suspend fun getHome(): Result<HomeWorldResponse> = apiService.create(AccountApi::class.java)
        .getHomeWorld(
            appVersion = "2.112.2402131252",
            deviceModel = DeviceInfo.getDeviceModel(),
            platform = "Android",
            acceptLanguage = "",
            bearerToken = bearerToken(""),
            deviceId = "",
            appBuild = "83684",
            osVersion = DeviceInfo.getOsVersion()
        )
        .toResult()

}
