package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.AccountApi
import app.api.AvatarApi
import app.api.BlockApi
import app.api.MessageThreadApi
import app.api.RoomEventApi
import app.api.SyncApi
import app.api.TrackingApi
import api.UserAccountApi
import crash.CrashReporter
import mu.cluster.api.models.AccountAddressResponse
import mu.cluster.api.models.AvatarsResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PostEditMessageThreadMessagePayload
import mu.cluster.api.models.PostTrackingPayload
import mu.cluster.api.models.RoomResponse
import mu.cluster.api.models.UserPrivateResponse
import mu.cluster.app.model.Result
import mu.cluster.app.model.ResultWithNoContent
import network.ApiClient
import app.data.dao.SessionStore

/**
 * Wraps each generated API interface so callers get a Result instead of the raw response, and
 * every request carries the same client and device fields.
 */
class ApiClientWrapper(
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val crashlytics: CrashReporter,
    private val accountState: AccountState
) {

    suspend fun postSyncCurrent(): mu.cluster.app.model.Result<EmptyResponse> {
        // Inside apply the receiver is the API instance, so the nine-argument call below goes to
        // the API's postSyncCurrent. This wrapper's own postSyncCurrent takes no arguments, so it
        // cannot match.
        apiService.create(SyncApi::class.java).apply {
            val result = postSyncCurrent(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
            // This return exits postSyncCurrent itself, not just the apply block, so the apply
            // result is never used.
            return result.toResult()
        }
    }

    suspend fun editMessageThread(
        messageThreadId: String,
        isDropped: Boolean
    ): mu.cluster.app.model.Result<EmptyResponse> {
        // The argument order must follow the generated signature, with the path id first and the
        // payload between the platform and the header fields. The arguments are positional, so a
        // swap between same-typed strings still compiles.
        apiService.create(MessageThreadApi::class.java).apply {
            val result = editMessageThread(
                messageThreadId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                PostEditMessageThreadMessagePayload(isDropped),
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
            return result.toResult()
        }
    }

    suspend fun getRoom(roomId: String): mu.cluster.app.model.Result<RoomResponse> {
        apiService.create(RoomEventApi::class.java).apply {
            // Here getRoom is the RoomEventApi member, because it takes the extra client fields
            // that the wrapper's one-argument getRoom lacks.
            val result = getRoom(
                roomId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
            return result.toResult()
        }
    }

    // Device details sent along with every API request.
    object DeviceInfo {
        /**
         * Build.MODEL can be null where the platform fields are not set, such as in local unit
         * tests. The fallback keeps the header non-null.
         */
        fun getDeviceModel(): String =
            Build.MODEL ?: "UNKNOWN_DEVICE"

        fun getOsVersion(): String =
            Build.VERSION.RELEASE
    }

    suspend fun postTrackingId(payload: PostTrackingPayload): mu.cluster.app.model.Result<EmptyResponse> {
        apiService.create(TrackingApi::class.java).apply {
            val result = postTracking(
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
            return result.toResult()
        }
    }

    suspend fun getAccount(): Result<UserPrivateResponse> {
        apiService.create(UserAccountApi::class.java).apply {
            // Inside apply this resolves to UserAccountApi.getAccount, not to the wrapper's method
            // of the same name, because the call passes arguments.
            val result = getAccount(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
            return result.toResult()
        }
    }

    suspend fun getRoomAvatarGetUsableMe(roomId: String): mu.cluster.app.model.Result<AvatarsResponse> {
        apiService.create(AvatarApi::class.java).apply {
            val result = getUsableAvatars(
                roomId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
            return result.toResult()
        }
    }

    suspend fun postUnblockUser(blockedAddress: String): Result<EmptyResponse> {
        apiService.create(BlockApi::class.java).apply {
            // Unblocking is a delete call on the block resource, keyed by the blocked address.
            val result = deleteBlock(
                blockedAddress,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
            return result.toResult()
        }
    }

    suspend fun getAccountAddress(): ResultWithNoContent<AccountAddressResponse> {
        apiService.create(AccountApi::class.java).apply {
            val result = getAddress(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
            // The address call maps through toResultWithNoContent, so callers can tell an empty
            // success from one that carries an address.
            return result.toResultWithNoContent()
        }
    }
}
