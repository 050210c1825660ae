package cluster.app.data.repository

import android.os.Build
import app.api.AccountApi
import app.api.LiveActivityApi
import app.api.TicketApi
import app.api.WorldRoomSetApi
import crash.CrashReporter
import app.data.dao.SessionStore
import app.error.UnauthorizedException
import state.AccountState
import app.tasks.TaskAwaiter
import com.google.firebase.auth.FirebaseAuth
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.LiveActivityHotContentPageResponse
import mu.cluster.api.models.LiveActivityHotContentResponse
import mu.cluster.api.models.PostBuyTicketPayload
import mu.cluster.api.models.PostCheckForValidAuthAccountPayload
import mu.cluster.api.models.PostCurrentAvatarAccountPayload
import mu.cluster.api.models.TicketResponse
import mu.cluster.app.model.Result
import network.ApiClient

/**
 * Every call builds a fresh service client and passes the same app version, platform, build number
 * and OS version arguments; keep them aligned when one changes.
 */
class ApiClientWrapper (
    private val apiService: ApiClient,
    private val sessionStore: SessionStore,
    private val tokenStore: CrashReporter,
    private val accountState: AccountState,
) {

    object DeviceInfo {
        /**
         * Falls back to a fixed label so the device-model argument is never null in request calls.
         */
        fun getDeviceModel(): String = Build.MODEL ?: "UNKNOWN_DEVICE"
        fun getOsVersion(): String = Build.VERSION.RELEASE
    }

    /**
     * Unlike the other calls, this one can carry an explicit token, so a token obtained before
     * sign-in completes can be checked directly.
     */
    suspend fun postCheckValidAuth(
        token: String
    ): Result<EmptyResponse> {
        val client = apiService.create(AccountApi::class.java)
        return client.checkValidAuth(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            PostCheckForValidAuthAccountPayload(),
            "",
            this.bearerToken(token),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    suspend fun getLiveActivityGetHots(): Result<LiveActivityHotContentResponse> {
        val client = apiService.create(LiveActivityApi::class.java)
        return client.getHotContent(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            null,
            "",
            this.bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    suspend fun postCurrentAvatar(
        accountID: String,
    ): Result<EmptyResponse> {
        val client = apiService.create(AccountApi::class.java)
        return client.setCurrentAvatar(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            PostCurrentAvatarAccountPayload(accountID),
            "",
            this.bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    // Uses the given token if present, otherwise the signed-in user's ID token.
    internal suspend fun bearerToken(token:String): String {
        // A non-empty token wins outright, so only an empty string falls through to the Firebase
        // lookup; callers other than postCheckValidAuth pass "" to always use the signed-in user.
        if (token.isNotEmpty()){
            return "Bearer $token"
        }
        // No signed-in user, a null task or a null token each surface as UnauthorizedException
        // rather than a request sent without credentials.
        val currentUser =
            FirebaseAuth.getInstance().currentUser ?: throw UnauthorizedException()
        // false asks for the cached ID token, so an expired one may still be sent until the SDK
        // refreshes it on its own.
        val tokenResult =
            currentUser.getIdToken(false) ?: throw UnauthorizedException()
        val idToken = TaskAwaiter.await(tokenResult)?.token ?: throw UnauthorizedException()
        return "Bearer $idToken"
    }

    suspend fun getLiveActivityGetSpacesByTag(
        tag: String,
        number: Int,
        lang: String,
    ): Result<LiveActivityHotContentPageResponse> {
        val client = apiService.create(LiveActivityApi::class.java)
        // tag comes first to match getSpacesByTag's parameter order; number and lang follow the
        // platform argument.
        return client.getSpacesByTag(
            tag,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            number,
            lang,
            "",
            this.bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    suspend fun postEventWatch(
        eventId: String,
    ): Result<EmptyResponse> {
        val client = apiService.create(WorldRoomSetApi::class.java)
        return client.watchWorldRoomSet(
            eventId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            this.bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * locale precedes eventId here, matching TicketApi.buyTicket's parameter order rather than
     * this method's.
     */
    suspend fun buyTicket(eventId: String, locale: String, postBuyTicketPayload: PostBuyTicketPayload): Result<TicketResponse> {
        val client = apiService.create(TicketApi::class.java)
        return client.buyTicket(
            locale,
            eventId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            postBuyTicketPayload,
            "",
            this.bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }
}
