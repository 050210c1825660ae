package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.AccountApi
import app.api.AccountLanguageApi
import app.api.JournalApi
import api.UserApi
import app.api.WorldApi
import auth.AuthTokenStore
import mu.cluster.api.models.AccountLanguagePayload
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.InvalidUsername
import mu.cluster.api.models.JournalsResponse
import mu.cluster.api.models.PatchMeUserPayload
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.api.models.UserPrivateResponse
import mu.cluster.api.models.WorldPatchResponse
import mu.cluster.app.error.ClusterApiErrorResponseException
import mu.cluster.app.error.InvalidBioException
import mu.cluster.app.error.InvalidDisplayNameException
import mu.cluster.app.model.Result
import network.ApiClient
import app.data.dao.SessionStore

/**
 * Each method builds its API interface from apiService on every call and converts the HTTP
 * response with toResult, so callers get a Result instead of a thrown HTTP error.
 */
class ApiClientWrapper(
    val apiService: ApiClient,
    val sessionStore: SessionStore,
    val tokenStore: AuthTokenStore,
    val accountState: AccountState,
) {
    object DeviceInfo {
        /**
         * Falls back to a fixed placeholder when the platform reports no model, so the header
         * value is never null.
         */
        fun getDeviceModel(): String =
            Build.MODEL ?: "UNKNOWN_DEVICE"

        /**
         * Build.VERSION.RELEASE is the user-visible OS version string, not the numeric SDK level.
         */
        fun getOsVersion(): String =
            Build.VERSION.RELEASE
    }

    suspend fun patchMe(payload: PatchMeUserPayload): Result<UserPrivateResponse> {
        // Every call passes the same fixed client version and build strings plus the live device
        // model and OS version, in the order the generated API method declares them; these
        // arguments are positional, so reordering them sends values under the wrong headers.
        val response = apiService.create(UserApi::class.java).patchMe(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            payload,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        )
        // The raw response is kept alongside the converted result because the HTTP status is read
        // from it afterwards.
        val result = toResult(response)
        // Success is returned as is; only the error branch is rewritten.
        return when (result) {
            is Result.Success -> result
            is Result.Error -> {
                val exception = result.exception
                // A 400 on the profile fields is mapped to a dedicated validation error
                if (exception is ClusterApiErrorResponseException && response.code() == 400) {
                    // The server error code is matched against the InvalidUsername codes, so a 400
                    // naming another field keeps the generic API error.
                    when (exception.errorResponse.code) {
                        InvalidUsername.Code.DISPLAY_NAME.value -> Result.Error(InvalidDisplayNameException())
                        InvalidUsername.Code.BIO.value -> Result.Error(InvalidBioException())
                        else -> result
                    }
                } else {
                    result
                }
            }
        }
    }

    /**
     * cursor and limit are forwarded unchanged for paging; no bounds are checked here.
     */
    suspend fun getJournalsByWorld(
        worldId: String,
        limit: Int,
        cursor: String,
    ): Result<JournalsResponse> =
        toResult(
            apiService.create(JournalApi::class.java).getJournalsByWorld(
                worldId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                limit,
                cursor,
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )

    suspend fun patchWorld(
        worldId: String,
        body: PatchWorldPayload,
    ): Result<WorldPatchResponse> =
        toResult(
            apiService.create(WorldApi::class.java).patchWorld(
                worldId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                body,
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )

    suspend fun getJournalsFollowing(limit: Int, cursor: String): Result<JournalsResponse> =
        toResult(
            apiService.create(JournalApi::class.java).getJournalsFollowing(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                limit,
                cursor,
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )

    suspend fun postAccountInboxRead(): Result<EmptyResponse> =
        toResult(
            apiService.create(AccountApi::class.java).postAccountInboxRead(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )

    suspend fun getJournalsFriend(limit: Int, cursor: String): Result<JournalsResponse> =
        toResult(
            apiService.create(JournalApi::class.java).getJournalsFriend(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                limit,
                cursor,
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )

    /**
     * The language value is wrapped in a new AccountLanguagePayload before sending.
     */
    suspend fun postAccountLanguage(
        language: AccountLanguagePayload.UseLanguage,
    ): Result<EmptyResponse> =
        toResult(
            apiService.create(AccountLanguageApi::class.java).postAccountLanguage(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                AccountLanguagePayload(language),
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )
}
