package cluster.app.data.repository

import android.os.Build
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.HideJournalPayload
import mu.cluster.api.models.JournalResponse
import mu.cluster.api.models.JournalsResponse
import mu.cluster.api.models.PatchCraftPayload
import mu.cluster.api.models.PatchMeUsernameUserPayload
import mu.cluster.api.models.UserPrivateResponse
import mu.cluster.app.error.ClusterApiErrorResponseException
import mu.cluster.app.error.ClusterApiErrorResponseV2Exception
import mu.cluster.app.error.DuprecateUsernameException
import mu.cluster.app.error.IllegalUsernameException
import mu.cluster.app.model.Result
import network.ApiClient
import app.data.dao.SessionStore
import crashlytics.ClusterCrashlytics
import account.AccountState
import app.api.AccountApi2
import app.api.CraftApi
import app.api.JournalApi

/**
 * Every call builds its service with apiService.create and sends the same fixed version string,
 * platform name and numeric value, so changing one of them means editing each method.
 */
class ApiClientWrapper(
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val tokenStore: ClusterCrashlytics,
    private val accountState: AccountState
) {
    /**
     * Both values are read from Build on each access rather than cached; a null model is reported
     * as UNKNOWN_DEVICE.
     */
    object DeviceInfo {
        val deviceModel: String
            get() = Build.MODEL ?: "UNKNOWN_DEVICE"

        val osVersion: String
            get() = Build.VERSION.RELEASE
    }

    /**
     * The payload is a freshly built HideJournalPayload, and null takes the position where other
     * calls send the OS version.
     */
    suspend fun hideJournal(journalId: String): Result<EmptyResponse> = apiService.create(JournalApi::class.java)
        .hideJournal(
            journalId,
            "2.112.2402131252",
            DeviceInfo.deviceModel,
            "Android",
            HideJournalPayload(),
            token = "",
            authorization = bearerToken(""),
            "",
            "83684",
            null,
        )
        .toResult()

    suspend fun getJournalDetail(journalId: String): Result<JournalResponse> =
        apiService.create(JournalApi::class.java)
            .getJournal(
                journalId,
                "2.112.2402131252",
                DeviceInfo.deviceModel,
                "Android",
                token = "",
                authorization = bearerToken(""),
                "",
                "83684",
                DeviceInfo.osVersion,
            )
            .toResult()

    suspend fun patchAccountUsername(patchMeUsernamePayload: PatchMeUsernameUserPayload): Result<UserPrivateResponse> {
        val response = apiService.create(AccountApi2::class.java).patchUsername(
            "2.112.2402131252",
            DeviceInfo.deviceModel,
            "Android",
            patchMeUsernamePayload,
            token = "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.osVersion,
        )
        // The raw response is kept in scope so its HTTP status can still be read after conversion
        // to Result.
        return response.toResult().let {
            if (it is Result.Error) {
                when (it.exception) {
                    is ClusterApiErrorResponseException, is ClusterApiErrorResponseV2Exception -> {
                        // Map the HTTP status to username-specific errors
                        when (response.code()) {
                            // A 400 becomes IllegalUsernameException only when toResult() yields
                            // one of the two cluster API error types; other errors, such as
                            // network failures, pass through unchanged whatever the status code.
                            400 -> Result.Error(IllegalUsernameException())
                            // A 409 becomes DuprecateUsernameException under the same condition;
                            // any other status keeps the original error.
                            409 -> Result.Error(DuprecateUsernameException())
                            else -> it
                        }
                    }
                    else -> it
                }
            } else {
                it
            }
        }
    }

    /**
     * The page argument is sent as the offset; no conversion from page number to item count
     * happens here.
     */
    suspend fun getJournalsByEvent(
        eventId: String,
        page: Int,
        pageSize: String,
    ): Result<JournalsResponse> {
        val apiResult = apiService.create(JournalApi::class.java).getEventJournals(
            eventId,
            "2.112.2402131252",
            DeviceInfo.deviceModel,
            "Android",
            offset = page,
            limit = pageSize,
            token = "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.osVersion,
        ).toResult()
        return apiResult
    }

    suspend fun patchCraft(
        craftId: String,
        patchCraftPayload: PatchCraftPayload,
    ): Result<EmptyResponse> = apiService.create(CraftApi::class.java).patchCraft(
        craftId,
        "2.112.2402131252",
        DeviceInfo.deviceModel,
        "Android",
        patchCraftPayload,
        token = "",
        authorization = bearerToken(""),
        "",
        "83684",
        DeviceInfo.osVersion,
    ).toResult()

    /**
     * The token argument is passed as the limit query value, while the token header is always sent
     * empty.
     */
    suspend fun getJournalsByUser(userId: String, page: Int?, token: String): Result<JournalsResponse> {
        val apiResult = apiService.create(JournalApi::class.java).getUserJournals(
            userId,
            "2.112.2402131252",
            DeviceInfo.deviceModel,
            "Android",
            offset = page,
            limit = token,
            token = "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.osVersion,
        ).toResult()
        return apiResult
    }

}
