package cluster.app.data.repository

import android.os.Build
import app.api.AccountApi
import app.api.BlockApi
import app.api.CraftApi
import app.api.JournalApi
import app.api.LiveActivityApi
import app.data.dao.SessionStore
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.JournalLikingUsersResponse
import mu.cluster.api.models.JournalsResponse
import mu.cluster.api.models.LiveActivityHotContentPageResponse
import mu.cluster.api.models.LiveActivityHotContentResponse
import mu.cluster.api.models.PostAllowUsersCraftPayload
import mu.cluster.api.models.PostCheckBannedAccountPayload
import mu.cluster.app.model.Result
import network.ApiClient
import account.AccountState
import crashlytics.ClusterCrashlytics

/**
 * Each call creates its service interface from apiService on every invocation and sends the same
 * fixed version, channel, presence, onboarding and packageId values. Every method returns the
 * response through toResult, so callers get a Result instead of the raw response.
 */
class ApiClientWrapper(
    val apiService: ApiClient,
    val sessionStore: SessionStore,
    val tokenStore: ClusterCrashlytics,
    val accountState: AccountState
) {

    object DeviceInfo {

        fun getDeviceModel(): String {
            // The fallback is a fixed placeholder, so requests always carry a non-null device
            // value.
            return Build.MODEL ?: "UNKNOWN_DEVICE"
        }

        /**
         * The OS release string is sent in the referrer field by every call except
         * getLikedUsersByJournal.
         */
        fun getOsVersion(): String {
            return Build.VERSION.RELEASE
        }
    }

    /**
     * limit and cursor are passed through unchanged. Page size and paging position are left to the
     * caller.
     */
    suspend fun getJournalsRecommended(limit: Int, cursor: String): Result<JournalsResponse> {
        val journalService = apiService.create(JournalApi::class.java)
        return journalService.getRecommendedJournals(
            version = "2.112.2402131252",
            device = DeviceInfo.getDeviceModel(),
            channel = "Android",
            limit = limit,
            cursor = cursor,
            presence = "",
            authorization = bearerToken(""),
            onboarding = "",
            packageId = "83684",
            referrer = DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun postAddCraftMember(craftId: String, payload: PostAllowUsersCraftPayload): Result<EmptyResponse> {
        val journalService = apiService.create(CraftApi::class.java)
        return journalService.allowUsers(
            craftId = craftId,
            version = "2.112.2402131252",
            device = DeviceInfo.getDeviceModel(),
            channel = "Android",
            payload = payload,
            presence = "",
            authorization = bearerToken(""),
            onboarding = "",
            packageId = "83684",
            referrer = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * Unlike the other calls, this one sends referrer as null instead of the OS version. Keep it
     * that way unless the journal endpoint is meant to receive it.
     */
    suspend fun getLikedUsersByJournal(journalId: String, limit: Int, cursor: String): Result<JournalLikingUsersResponse> {
        val journalService = apiService.create(JournalApi::class.java)
        return journalService.getLikingUsers(
            journalId = journalId,
            version = "2.112.2402131252",
            device = DeviceInfo.getDeviceModel(),
            channel = "Android",
            limit = limit,
            cursor = cursor,
            presence = "",
            authorization = bearerToken(""),
            onboarding = "",
            packageId = "83684",
            referrer = null
        ).toResult()
    }

    suspend fun postBlockUser(userId: String): Result<EmptyResponse> {
        val journalService = apiService.create(BlockApi::class.java)
        return journalService.addBlock(
            userId = userId,
            version = "2.112.2402131252",
            device = DeviceInfo.getDeviceModel(),
            channel = "Android",
            presence = "",
            authorization = bearerToken(""),
            onboarding = "",
            packageId = "83684",
            referrer = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * spaceId is always null here, so no space filter is sent.
     */
    suspend fun getLiveActivityGetFriendHots(): Result<LiveActivityHotContentResponse> {
        // The local name shadows the property. The initializer on this line still reads the
        // constructor's ApiClient, but from the next line on, apiService means the LiveActivityApi
        // service.
        val apiService = apiService.create(LiveActivityApi::class.java)
        return apiService.getFriendHotContent(
            version = "2.112.2402131252",
            device = DeviceInfo.getDeviceModel(),
            channel = "Android",
            spaceId = null,
            presence = "",
            authorization = bearerToken(""),
            onboarding = "",
            packageId = "83684",
            referrer = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * The payload is built with its default constructor on every call. No caller data goes into
     * the check.
     */
    suspend fun postCheckBanned(): Result<EmptyResponse> {
        val journalService = apiService.create(AccountApi::class.java)
        return journalService.checkBanned(
            version = "2.112.2402131252",
            device = DeviceInfo.getDeviceModel(),
            channel = "Android",
            email = PostCheckBannedAccountPayload(),
            presence = "",
            authorization = bearerToken(""),
            onboarding = "",
            packageId = "83684",
            referrer = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * This pages the same way as getJournalsRecommended, with the caller-supplied limit and
     * cursor.
     */
    suspend fun getLiveActivityGetGlobalSpaces(limit: Int, cursor: String): Result<LiveActivityHotContentPageResponse> {
        val journalService = apiService.create(LiveActivityApi::class.java)
        return journalService.getGlobalSpaces(
            version = "2.112.2402131252",
            device = DeviceInfo.getDeviceModel(),
            channel = "Android",
            limit = limit,
            cursor = cursor,
            presence = "",
            authorization = bearerToken(""),
            onboarding = "",
            packageId = "83684",
            referrer = DeviceInfo.getOsVersion()
        ).toResult()
    }

}
