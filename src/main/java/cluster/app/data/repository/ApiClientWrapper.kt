package cluster.app.data.repository

import account.AccountSource
import android.os.Build
import app.api.CoinsApi
import app.api.CraftApi
import app.api.UserAccountingApi
import app.api.UserAvatarsApi
import app.api.UserFollowsApi
import app.api.UserFriendsApi
import crashlytics.ClusterCrashlytics
import app.data.dao.SessionStore
import domain.AccountState
import app.error.NotFoundException
import mu.cluster.api.models.CoinsResponse
import mu.cluster.api.models.CraftDetailResponse
import mu.cluster.api.models.UserAvatarsResponse
import mu.cluster.api.models.UserCoinResponse
import mu.cluster.api.models.UserFollowersResponse
import mu.cluster.api.models.UserFollowsResponse
import mu.cluster.api.models.UserFriendsResponse
import mu.cluster.app.model.Result
import network.ApiClient

/**
 * Wraps ApiClient so each endpoint call is one suspend function returning Result, with shared
 * client headers and interceptors set up once per wrapper.
 */
class ApiClientWrapper(
    val apiService: ApiClient,
    val sessionStore: SessionStore,
    val clusterCrashlytics: ClusterCrashlytics,
    accountSource: AccountSource
) {

    /**
     * The account source itself is exposed as the account state; no copy is made here.
     */
    val accountState: AccountState = accountSource

    init {
        // Both interceptors go onto the shared client builder, in this order.
        apiService.clientBuilder.interceptors().add(OuterInterceptor(this))
        apiService.clientBuilder.interceptors().add(InnerInterceptor(this))
    }

    object DeviceInfo {
        fun getDeviceModel(): String {
            // Falls back to a fixed label so the device header is never null.
            return Build.MODEL ?: "UNKNOWN_DEVICE"
        }

        fun getOsVersion(): String {
            return Build.VERSION.RELEASE
        }
    }

    /**
     * This is the only call that passes its caller's requestId to bearerToken; every other
     * endpoint passes an empty string.
     */
    suspend fun getCCAll(
        requestId: String
    ): Result<CoinsResponse> {
        val service = apiService.create(CoinsApi::class.java)

        // Arguments are positional, so their order must match the CoinsApi parameter list exactly;
        // a swap still compiles when the types agree.
        return service.getCoins(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            null,
            "",
            bearerToken(requestId),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun getAvatarList(): Result<UserAvatarsResponse> {
        val service = apiService.create(UserAvatarsApi::class.java)

        return service.getOwnAvatars(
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

    suspend fun getCoinAccounting(): Result<UserCoinResponse> {
        val service = apiService.create(UserAccountingApi::class.java)

        return service.getUserAccounting(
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

    suspend fun getUserFriends(
        userId: String
    ): Result<UserFriendsResponse> {
        val service = apiService.create(UserFriendsApi::class.java)

        return service.getFriends(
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
    }

    /**
     * limit and bookmark are passed through unchecked, so paging rules come from the server.
     */
    suspend fun getUserFollows(
        userId: String,
        limit: Int,
        bookmark: String,
    ): Result<UserFollowsResponse> {
        val service = apiService.create(UserFollowsApi::class.java)

        return service.getFollows(
            userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            limit,
            bookmark,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun getUserFollowers(
        userId: String,
        limit: Int,
        bookmark: String,
    ): Result<UserFollowersResponse> {
        val service = apiService.create(UserFollowsApi::class.java)

        return service.getFollowers(
            userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            limit,
            bookmark,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun getCraftDetail(
        craftId: String,
    ): Result<CraftDetailResponse> {
        val service = apiService.create(CraftApi::class.java)

        // The raw response is kept, not just its Result, so the HTTP status can still be read
        // after conversion.
        val res = service.getCraft(
            craftId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        // A 404 is reported as NotFoundException, other errors pass through.
        return when (val result = res.toResult()) {
            is Result.Success -> result
            is Result.Error -> if (res.raw().code == 404) Result.Error(NotFoundException()) else result
        }
    }

}
