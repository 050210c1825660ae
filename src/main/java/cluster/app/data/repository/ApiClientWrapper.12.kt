package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.AccountApi
import app.api.MissionApi
import app.api.PhotoApi
import app.api.UserFriendsApi
import app.api.WorldApi
import app.api.WorldRoomSetApi
import crash.CrashReporter
import mu.cluster.api.models.AccountNotificationSettingsPayload
import mu.cluster.api.models.AccountNotificationSettingsResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PhotoResponse
import mu.cluster.api.models.PostProgressMissionPayload
import mu.cluster.api.models.WorldOursResponse
import mu.cluster.app.model.Result
import network.ApiClient
import app.data.dao.SessionStore

/**
 * Wraps the generated API interfaces so every call carries the same client headers; each method
 * builds a fresh service from apiClient and converts the raw response with toResult.
 */
class ApiClientWrapper(
    @JvmField val apiClient: ApiClient,
    @JvmField val sessionStore: SessionStore,
    @JvmField val crashReporter: CrashReporter,
    @JvmField val accountState: AccountState,
) {
    object DeviceInfo {
        /**
         * Build.MODEL is declared as a platform String, so the elvis guards against a null from
         * the platform type rather than a Kotlin-checked one.
         */
        fun getDeviceModel(): String {
            val model = Build.MODEL
            return model ?: "UNKNOWN_DEVICE"
        }

        /**
         * Unlike the model, this is returned without a fallback.
         */
        fun getOsVersion(): String = Build.VERSION.RELEASE
    }

    suspend fun getNotificationSettings(): Result<AccountNotificationSettingsResponse> {
        val clusterApiService =
            apiClient.create(AccountApi::class.java)

        // Argument order follows the AccountApi method signature positionally, so a reordered or
        // added parameter there silently shifts every header here; the same applies to each call
        // below.
        val response =
            clusterApiService.getNotificationSettings(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                getAuthToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        // Failures are reported through the returned Result rather than thrown from here, as far
        // as toResult handles them.
        return toResult(response)
    }

    suspend fun postMissionProgress(payload: PostProgressMissionPayload): Result<EmptyResponse> {
        val clusterApiService =
            apiClient.create(MissionApi::class.java)

        val response =
            clusterApiService.postMissionProgress(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                payload,
                "",
                getAuthToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    suspend fun deleteEventWatch(eventId: String): Result<EmptyResponse> {
        val clusterApiService =
            apiClient.create(WorldRoomSetApi::class.java)

        // The path identifier comes first here, before the shared header values, unlike the
        // payload calls where the body sits after the platform value.
        val response =
            clusterApiService.deleteEventWatch(
                eventId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                getAuthToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    suspend fun getOurWorlds(pageSize: Int, pageToken: String?): Result<WorldOursResponse> {
        val clusterApiService =
            apiClient.create(WorldApi::class.java)

        // The two nulls sit where the generated signature has optional query parameters, leaving
        // them unsent; only pageSize and pageToken vary, and a null pageToken asks for the first
        // page.
        val response =
            clusterApiService.getOurWorlds(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                null,
                pageSize,
                pageToken,
                null,
                "",
                getAuthToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    /**
     * Same header set as getNotificationSettings, with the payload inserted after the platform
     * value.
     */
    suspend fun postNotificationSettings(payload: AccountNotificationSettingsPayload): Result<EmptyResponse> {
        val clusterApiService =
            apiClient.create(AccountApi::class.java)

        val response =
            clusterApiService.postNotificationSettings(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                payload,
                "",
                getAuthToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    suspend fun deleteFriendRequest(friendRequestId: String): Result<EmptyResponse> {
        val clusterApiService =
            apiClient.create(UserFriendsApi::class.java)

        val response =
            clusterApiService.deleteFriendRequest(
                friendRequestId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                getAuthToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    suspend fun getOwnPhotoDetail(photoId: String): Result<PhotoResponse> {
        val clusterApiService =
            apiClient.create(PhotoApi::class.java)

        val response =
            clusterApiService.getOwnPhotoDetail(
                photoId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                getAuthToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }
}
