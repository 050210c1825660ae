package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.CoinsApi
import app.api.CraftApi
import app.api.JournalApi
import app.api.MessageThreadApi
import app.api.PhotoApi
import app.api.TicketApi
import app.data.dao.SessionStore
import mu.cluster.api.models.CraftPublishingResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.ForbiddenCraft
import mu.cluster.api.models.GoogleReceiptPayload
import mu.cluster.api.models.NotFoundCraft
import mu.cluster.api.models.PhotoListResponse
import mu.cluster.api.models.PostPublishCraftPayload
import mu.cluster.api.models.PostReadMessageThreadMessagePayload
import mu.cluster.api.models.TicketsResponse
import mu.cluster.app.error.ClusterApiErrorResponseV2Exception
import mu.cluster.app.error.JaltaVexUtilizationExceededException
import mu.cluster.app.error.WorldSnapshotNotFoundException
import mu.cluster.app.model.Result
import network.ApiClient
import crashlytics.ClusterCrashlytics

// Calls the API services with the client version and device information and wraps the responses in Result.
class ApiClientWrapper(
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val tokenStore: ClusterCrashlytics,
    private val accountState: AccountState,
) {
    /**
     * Device values are read from Build on every call rather than cached.
     */
    object DeviceInfo {
        /**
         * The JvmStatic annotation also makes these callable as static methods from Java.
         */
        @JvmStatic
        fun getDeviceModel(): String = Build.MODEL ?: "UNKNOWN_DEVICE"

        /**
         * RELEASE has no fallback here, unlike MODEL.
         */
        @JvmStatic
        fun getOsVersion(): String = Build.VERSION.RELEASE
    }

    /**
     * Only this call maps specific error types; every other method returns toResult() directly.
     */
    suspend fun postPublishCraft(id: String, body: PostPublishCraftPayload): Result<CraftPublishingResponse> =
        when (
            val result = apiService.create(CraftApi::class.java).publishCraft(
                id, "2.112.2402131252", DeviceInfo.getDeviceModel(), "Android", body, "", bearerToken(""), "", "83684", DeviceInfo.getOsVersion()
            ).toResult()
        ) {
            is Result.Success -> result

            // Craft-specific API error types become dedicated app errors.
            is Result.Error -> when (val exception = result.exception) {
                is ClusterApiErrorResponseV2Exception -> {
                    // The API error type string is matched against the craft error enum values, so
                    // an unrecognized type falls through as is.
                    when (exception.errorResponseV2.type) {
                        ForbiddenCraft.Type.PERMITTED_LIMIT_EXCEEDED.value -> {
                            // A permitted-limit rejection becomes a dedicated exception, so
                            // callers can tell it apart from other API errors.
                            Result.Error(JaltaVexUtilizationExceededException())
                        }

                        NotFoundCraft.Type.WORLD_ROOM_SET_NOT_EXISTS.value -> {
                            // A missing world room set is reported as a missing snapshot, not a
                            // generic API failure.
                            Result.Error(WorldSnapshotNotFoundException())
                        }

                        else -> {
                            // Any other error type returns the original error unchanged.
                            result
                        }
                    }
                }

                else -> {
                    // Network, parse and other non-V2 errors pass through unchanged.
                    result
                }
            }
        }

    suspend fun deleteJournal(id: String): Result<EmptyResponse> = apiService.create(JournalApi::class.java).deleteJournal(
        id, "2.112.2402131252", DeviceInfo.getDeviceModel(), "Android", "", bearerToken(""), "", "83684", DeviceInfo.getOsVersion()
    ).toResult()

    /**
     * Each argument is passed by name to listPhotos, so the device model goes to xOsVersion and
     * the OS release goes to xBuild.
     */
    suspend fun getOwnPhotos(limit: Int, cursor: String?): Result<PhotoListResponse> =
        apiService.create(PhotoApi::class.java).listPhotos(
            version = "2.112.2402131252",
            xOsVersion = DeviceInfo.getDeviceModel(),
            xOsType = "Android",
            limit = limit,
            cursor = cursor,
            dbStatus = "",
            userAgent = bearerToken(""),
            dbBanner = "",
            xLang = "83684",
            xBuild = DeviceInfo.getOsVersion(),
        ).toResult()

    /**
     * The request body is always a freshly built default payload.
     */
    suspend fun postReadMessageThread(id: String): Result<EmptyResponse> =
        apiService.create(MessageThreadApi::class.java).markThreadRead(
            id, "2.112.2402131252", DeviceInfo.getDeviceModel(), "Android", PostReadMessageThreadMessagePayload(), "", bearerToken(""), "", "83684", DeviceInfo.getOsVersion()
        ).toResult()

    suspend fun deletePhoto(id: String): Result<EmptyResponse> = apiService.create(PhotoApi::class.java).deletePhoto(
        id, "2.112.2402131252", DeviceInfo.getDeviceModel(), "Android", "", bearerToken(""), "", "83684", DeviceInfo.getOsVersion()
    ).toResult()

    suspend fun getOwnTickets(): Result<TicketsResponse> = apiService.create(TicketApi::class.java).getOwnTickets(
        "2.112.2402131252", DeviceInfo.getDeviceModel(), "Android", "", bearerToken(""), "", "83684", DeviceInfo.getOsVersion()
    ).toResult()

    /**
     * This is the only call that passes a caller-supplied token to bearerToken; the others pass an
     * empty string.
     */
    suspend fun postReceipt(payload: GoogleReceiptPayload, token: String): Result<EmptyResponse> = apiService
        .create(CoinsApi::class.java)
        .submitAndroidReceipt(
            version = "2.112.2402131252",
            xOsVersion = DeviceInfo.getDeviceModel(),
            xOsType = "Android",
            dtoBody = payload,
            dbStatus = "",
            userAgent = bearerToken(token),
            dbBanner = "",
            xLang = "83684",
            xBuild = DeviceInfo.getOsVersion(),
        ).toResult()
}
