package cluster.app.data.repository

import account.AccountState
import android.os.Build
import api.AccountApi
import app.api.ApiTokenApi
import app.api.CraftApi
import app.api.UserProfileApi
import app.api.VarietyContentApi
import crash.CrashReporter
import app.data.dao.SessionStore
import app.error.NotFoundException
import javax.inject.Inject
import mu.cluster.api.models.CraftEditingResponse
import mu.cluster.api.models.CraftListResponse
import mu.cluster.api.models.CraftMemberListResponse
import mu.cluster.api.models.PostApiTokenPayload
import mu.cluster.api.models.TokenPostResponse
import mu.cluster.api.models.UserProfileResponse
import mu.cluster.api.models.UserProfileV2Response
import mu.cluster.api.models.VarietyContentResponse
import mu.cluster.app.model.Result
import network.ApiClient

/**
 * Wraps each generated API interface so callers get a Result instead of a raw response. Every call
 * passes the same fixed client-version, platform and build strings plus the current device model
 * and OS version, so a change to any of them must be made in all six methods.
 */
class ApiClientWrapper @Inject constructor(
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val tokenStore: CrashReporter,
    private val accountState: AccountState
) {

    object DeviceInfo {
        /**
         * Build.MODEL is a platform-declared Java field and could surface as null, so
         * "UNKNOWN_DEVICE" keeps the header argument non-null.
         */
        fun getDeviceModel(): String = Build.MODEL ?: "UNKNOWN_DEVICE"
        fun getOsVersion(): String = Build.VERSION.RELEASE
    }

    suspend fun getUserProfile(userId: String, expand: String): Result<UserProfileV2Response> {
        val apiClient = apiService.create(UserProfileApi::class.java)
        val result = apiClient.getUserProfile(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            userId,
            expand,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        val r = result.toResult()
        // Only a 404 on an already failed result becomes NotFoundException, so callers can tell a
        // missing user apart from other failures. Any other status keeps the error produced by
        // toResult.
        return if (r is Result.Error && result.raw().code == 404) {
            Result.Error(NotFoundException())
        } else r
    }

    /**
     * Craft endpoints do not map 404 specially, so a missing craft arrives as a plain
     * Result.Error.
     */
    suspend fun getCraftForEditing(craft: String): Result<CraftEditingResponse> {
        val apiClient = apiService.create(CraftApi::class.java)
        val result = apiClient.getCraftEditing(
            craft,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

    suspend fun getUserProfileOld(userId: String): Result<UserProfileResponse> {
        val apiClient = apiService.create(AccountApi::class.java)
        val result = apiClient.getUserProfile(
            userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        val r = result.toResult()
        // Same 404 mapping as getUserProfile, kept separate because this endpoint returns the
        // older UserProfileResponse model.
        return if (r is Result.Error && result.raw().code == 404) {
            Result.Error(NotFoundException())
        } else r
    }

    suspend fun getBriroRel(craft: String): Result<CraftMemberListResponse> {
        val apiClient = apiService.create(CraftApi::class.java)
        val result = apiClient.getMembers(
            craft,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

    suspend fun getVarietyContentPickup(): Result<VarietyContentResponse> {
        val apiClient = apiService.create(VarietyContentApi::class.java)
        val result = apiClient.getMobilePickup(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

    suspend fun getCrafts(): Result<CraftListResponse> {
        val apiClient = apiService.create(CraftApi::class.java)
        val result = apiClient.listCrafts(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

    /**
     * Each call asks the server to create a new API token tagged with notes = "WebSocket". Nothing
     * is cached here, so repeated calls request a new token every time.
     */
    suspend fun getWebSocketToken(): Result<TokenPostResponse> {
        val apiClient = apiService.create(ApiTokenApi::class.java)
        // The model is read once into a local here, while the OS version is still read inline at
        // the call like in the other methods.
        val model = DeviceInfo.getDeviceModel()
        val apiTokenPayload = PostApiTokenPayload(notes = "WebSocket")
        val result = apiClient.createApiToken(
            "2.112.2402131252",
            model,
            "Android",
            apiTokenPayload,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

}
