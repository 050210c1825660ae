package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.AccountApi
import app.api.CraftApi
import app.api.PaymentMethodApi
import app.api.RemoteConfigApi
import app.api.SyncApi
import app.api.WorldApi
import app.api.WorldRoomSetApi
import crash.CrashReporter
import app.data.dao.SessionStore
import mu.cluster.api.models.AccountRegistrationTokenPayload
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PaymentMethodResponse
import mu.cluster.api.models.PostDisallowUserCraftPayload
import mu.cluster.api.models.RemoteConfigResponse
import mu.cluster.api.models.SyncPushNotificationResponse
import mu.cluster.app.model.Result
import network.ApiClient

/**
 * Wraps the generated API interfaces so each call sends the same client metadata: app version,
 * device model, platform, OS version and the other header values in a fixed order.
 */
class ApiClientWrapper(
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val tokenStore: CrashReporter,
    private val accountState: AccountState
) {

    object DeviceInfo {
        /**
         * The fallback keeps the device header non-null if the platform leaves the model unset.
         */
        fun getDeviceModel(): String =
            Build.MODEL ?: "UNKNOWN_DEVICE"

        fun getOsVersion(): String =
            Build.VERSION.RELEASE
    }

    suspend fun deleteRegistrationToken(body: AccountRegistrationTokenPayload): Result<EmptyResponse> {
        val accountService = apiService.create(AccountApi::class.java)

        // Arguments are positional and must follow the parameter order of the AccountApi method;
        // the body sits between the platform value and the remaining header values.
        val response = accountService.deleteRegistrationToken(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            body,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )

        return toResult(response)
    }

    suspend fun getPaymentMethod(): Result<PaymentMethodResponse> {
        val paymentMethodService = apiService.create(PaymentMethodApi::class.java)

        // Same metadata sequence as the other calls, but with no body, so every value after the
        // platform shifts one place earlier than in the token calls.
        val response = paymentMethodService.getPaymentMethods(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )

        return toResult(response)
    }

    suspend fun postRegistrationToken(body: AccountRegistrationTokenPayload): Result<EmptyResponse> {
        val accountService = apiService.create(AccountApi::class.java)

        val response = accountService.registerToken(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            body,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )

        return toResult(response)
    }

    suspend fun deleteWorld(worldId: String): Result<EmptyResponse> {
        val worldApi = apiService.create(WorldApi::class.java)

        // The world id comes first, ahead of the shared metadata, as the WorldApi method expects.
        val response =
            worldApi.deleteWorld(
                worldId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )

        return toResult(response)
    }

    suspend fun getPushNotificationSync(syncId: Long): Result<SyncPushNotificationResponse> {
        val syncApi = apiService.create(SyncApi::class.java)


        // The numeric sync id is converted to a string because the SyncApi method takes the id as
        // text.
        val response = syncApi.getSyncPush(
            syncId.toString(),
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )

        return toResult(response)
    }

    suspend fun postRemoveCraftMember(
        memberUuid: String,
        craftId: String
    ): Result<EmptyResponse> {
        // The craft id comes before the member uuid; swapping these two String arguments would
        // still compile but target the wrong craft or member.
        val crafApi = apiService.create(CraftApi::class.java)
        val response =
            crafApi.disallowUser(
                craftId,
                memberUuid,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                PostDisallowUserCraftPayload(),
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )

        return toResult(response)
    }

    suspend fun deleteWorldLike(worldId: String): Result<EmptyResponse> {
        val worldRoomSetApi = apiService.create(WorldRoomSetApi::class.java)

        // The world id is passed as the room-set identifier of the unlike call.
        val response =
            worldRoomSetApi.unlikeWorldRoomSet(
                worldId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )

        return toResult(response)
    }

    suspend fun getRemoteConfig(): Result<RemoteConfigResponse> {
        val remoteConfigService = apiService.create(RemoteConfigApi::class.java)

        val response = remoteConfigService.getRemoteConfig(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )

        return toResult(response)
    }
}
