package cluster.app.data.repository

import mu.cluster.api.models.AccountLanguageResponse
import mu.cluster.api.models.CraftTemplateListResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.InboxUnreadCountResponse
import mu.cluster.api.models.PostRefreshAuthProviderAccountPayload
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.api.models.SpaceHotTagsResponse
import mu.cluster.api.models.WatchEventsResponse
import mu.cluster.app.model.Result
import network.ApiClient
import app.api.AccountApi
import app.api.AccountLanguageApi
import app.api.CraftApi
import app.api.ReportApi
import app.api.SpaceHotTagsApi
import app.api.WorldRoomSetApi
import app.data.dao.SessionStore
import oj.AccountState
import crash.CrashReporter

class ApiClientWrapper(
    val apiService: ApiClient,
    val sessionStore: SessionStore,
    val tokenStore: CrashReporter,
    val accountState: AccountState
) {

    /**
     * Reads platform build fields on every call instead of caching them, so each request reports
     * whatever the platform returns at that moment.
     */
    object DeviceInfo {
        fun getDeviceModel(): String {
            val model = android.os.Build.MODEL
            // Build.MODEL comes from Java as a platform type, so the elvis keeps a null from
            // reaching the request as a non-null String.
            return model ?: "UNKNOWN_DEVICE"
        }

        fun getOsVersion(): String {
            // Unlike the model, this value has no fallback, so a null release would reach the
            // request as is.
            return android.os.Build.VERSION.RELEASE
        }
    }


    /**
     * Every endpoint below follows one pattern: build the service from apiService, pass the same
     * fixed literals plus device values, and wrap the response with toResult. A literal changed
     * here has to be changed in every method so the requests stay consistent.
     */
    suspend fun postViolationReport(payload: ReportCreationPayload): Result<EmptyResponse> =
        toResult(
            apiService.create(ReportApi::class.java).reportViolation(
                "2.112.2402131252",
                get_app_bundle_id = DeviceInfo.getDeviceModel(),
                get_event_id = "Android",
                payload = payload,
                device_brand = "",
                bearer_token = bearerToken(""),
                device_id = "",
                api_version = "83684",
                device_name = DeviceInfo.getOsVersion()
            )
        )

    suspend fun getAccountInboxUnreadCount(): Result<InboxUnreadCountResponse> =
        toResult(
            apiService.create(AccountApi::class.java).getInboxUnreadCount(
                "2.112.2402131252",
                get_app_bundle_id = DeviceInfo.getDeviceModel(),
                get_event_id = "Android",
                device_brand = "",
                bearer_token = bearerToken(""),
                device_id = "",
                api_version = "83684",
                device_name = DeviceInfo.getOsVersion()
            )
        )

    suspend fun getSpaceTagHotTags(): Result<SpaceHotTagsResponse> =
        toResult(
            apiService.create(SpaceHotTagsApi::class.java).getHotTags(
                "2.112.2402131252",
                get_app_bundle_id = DeviceInfo.getDeviceModel(),
                get_event_id = "Android",
                device_brand = "",
                bearer_token = bearerToken(""),
                device_id = "",
                api_version = "83684",
                device_name = DeviceInfo.getOsVersion()
            )
        )

    /**
     * The named parameters here differ from most other calls. The dotted version string goes to
     * api_version and "83684" to device_branch, while the other calls pass the dotted string first
     * by position and "83684" as api_version. Keep that mapping when editing.
     */
    suspend fun postWorldLike(worldId: String): Result<EmptyResponse> =
        toResult(
            apiService.create(WorldRoomSetApi::class.java).likeWorldRoomSet(
                worldRoomSetId = worldId,
                api_version = "2.112.2402131252",
                get_app_bundle_id = DeviceInfo.getDeviceModel(),
                get_event_id = "Android",
                device_brand = "",
                bearer_token = bearerToken(""),
                device_id = "",
                device_branch = "83684",
                device_name = DeviceInfo.getOsVersion()
            )
        )

    suspend fun getAccountLanguage(): Result<AccountLanguageResponse> =
        toResult(
            apiService.create(AccountLanguageApi::class.java).getAccountLanguage(
                "2.112.2402131252",
                get_app_bundle_id = DeviceInfo.getDeviceModel(),
                get_event_id = "Android",
                device_brand = "",
                bearer_token = bearerToken(""),
                device_id = "",
                api_version = "83684",
                device_name = DeviceInfo.getOsVersion()
            )
        )


    suspend fun getTemplates(): Result<CraftTemplateListResponse> =
        toResult(
            apiService.create(CraftApi::class.java).getTemplates(
                "2.112.2402131252",
                get_app_bundle_id = DeviceInfo.getDeviceModel(),
                get_event_id = "Android",
                device_brand = "",
                bearer_token = bearerToken(""),
                device_id = "",
                api_version = "83684",
                device_name = DeviceInfo.getOsVersion()
            )
        )

    /**
     * Sends a freshly constructed default payload, so the request body never carries data from the
     * caller.
     */
    suspend fun refreshAuthProvider(): Result<EmptyResponse> =
        toResult(
            apiService.create(AccountApi::class.java).refreshAuthProvider(
                "2.112.2402131252",
                get_app_bundle_id = DeviceInfo.getDeviceModel(),
                get_event_id = "Android",
                payload = PostRefreshAuthProviderAccountPayload(),
                device_brand = "",
                bearer_token = bearerToken(""),
                device_id = "",
                api_version = "83684",
                device_name = DeviceInfo.getOsVersion()
            )
        )

    /**
     * The named parameters follow the same mapping as postWorldLike. count and cursor are passed
     * through unchecked, so the caller decides the page size and the paging position.
     */
    suspend fun getAccountWatchEvents(count: Int, cursor: String): Result<WatchEventsResponse> =
        toResult(
            apiService.create(AccountApi::class.java).watchEvents(
                api_version = "2.112.2402131252",
                get_app_bundle_id = DeviceInfo.getDeviceModel(),
                get_event_id = "Android",
                count = count,
                cursor = cursor,
                device_brand = "",
                bearer_token = bearerToken(""),
                device_id = "",
                device_branch = "83684",
                device_name = DeviceInfo.getOsVersion()
            )
        )

}
