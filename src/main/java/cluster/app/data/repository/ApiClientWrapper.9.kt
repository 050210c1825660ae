package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.AccountEmailApi
import app.api.CraftApi
import app.api.LiveActivityApi
import app.api.LoginApi
import app.api.SyncApi
import app.api.UploadApi
import app.api.UserFriendsApi
import app.data.dao.SessionStore
import app.error.ClientException
import crash.CrashReporter
import javax.inject.Inject
import mu.cluster.api.models.ConfirmEmailVerificationCodeAccountEmailPayload
import mu.cluster.api.models.CraftCreationPayload
import mu.cluster.api.models.CraftCreationResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.LiveActivityHotContentResponse
import mu.cluster.api.models.SyncMessageResponse
import mu.cluster.api.models.UploadFilePoliciesResponse
import mu.cluster.api.models.UploadPoliciesPayload
import mu.cluster.api.models.UserPrivateResponse
import mu.cluster.app.error.ClusterApiErrorResponseException
import mu.cluster.app.error.ClusterApiErrorResponseV2Exception
import mu.cluster.app.error.EmailConfirmVerificationException
import mu.cluster.app.model.Result
import network.ApiClient

/**
 * Each call builds its API service from the client on demand and returns a Result instead of
 * throwing for server errors.
 */
class ApiClientWrapper @Inject constructor(
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val tokenStore: CrashReporter,
    private val accountState: AccountState
) {
    object DeviceInfo {
        /**
         * Falls back to a fixed placeholder when the platform reports no model name.
         */
        fun getDeviceModel(): String = Build.MODEL ?: "UNKNOWN_DEVICE"
        fun getOsVersion(): String = Build.VERSION.RELEASE
    }

    /**
     * Every endpoint in this class sends the same fixed app version, build number, platform and OS
     * fields in the same positional order, so a change to one of those values has to be repeated
     * in every method.
     */
    suspend fun getLiveActivitySpacesByWorldRoomSetID(
        worldRoomSetID: String,
    ): Result<LiveActivityHotContentResponse> =
        apiService.create(LiveActivityApi::class.java).getSpacesByWorldRoomSetId(
            worldRoomSetID,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            null,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()

    suspend fun postFileUploadPolicies(
        requestBody: UploadPoliciesPayload
    ): Result<UploadFilePoliciesResponse> {
        val response = apiService.create(UploadApi::class.java).requestUploadFilePolicies(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            requestBody,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )

        // The raw response is kept next to its converted result because the status code is needed
        // after conversion to remap specific errors.
        return when (val result = response.toResult()) {
            is Result.Success -> result
            is Result.Error -> {
                // The server answers 400 when the file to upload is too large
                if (response.raw().code == 400)
                    // Only the HTTP status is checked here, so every 400 from the upload-policy
                    // endpoint is reported to callers as a too-large file, whatever the error body
                    // says.
                    Result.Error(ClientException("large file detected."))
                else result
            }
        }
    }

    suspend fun confirmVerificationCode(
        requestBody: ConfirmEmailVerificationCodeAccountEmailPayload
    ): Result<EmptyResponse> {
        val response = apiService.create(AccountEmailApi::class.java).confirmEmailVerificationCode(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            requestBody,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return when (val result = response.toResult()) {
            is Result.Success -> result
            is Result.Error -> {
                // Each check reads the original exception so that error kinds this method does not
                // remap keep their type and message.
                val exception = result.exception
                if (
                    (exception is ClusterApiErrorResponseException ||
                            exception is ClusterApiErrorResponseV2Exception) &&
                    response.raw().code == 400
                ) {
                    // Collapses both API error shapes into one domain error, but only for status
                    // 400; any other status, or a 400 that failed with a different exception type,
                    // passes through as the original error.
                    Result.Error(EmailConfirmVerificationException())
                } else {
                    result
                }
            }
        }
    }


    suspend fun getLogin(): Result<UserPrivateResponse> {
        return apiService.create(LoginApi::class.java).getLogin(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun postFriendRequest(
        userId: String
    ): Result<EmptyResponse> =
        apiService.create(UserFriendsApi::class.java).sendFriendRequest(
            userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()

    suspend fun createCraft(
        requestBody: CraftCreationPayload
    ): Result<CraftCreationResponse> =
        apiService.create(CraftApi::class.java).createCraft(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            requestBody,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()


    /**
     * The sync ID is sent as its decimal string, so a syncID of 42 goes out as "42".
     */
    suspend fun getMessageReceiveSync(
        syncID: Long,
    ): Result<SyncMessageResponse> =
        apiService.create(SyncApi::class.java).getSyncMessage(
            syncID.toString(),
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
}
