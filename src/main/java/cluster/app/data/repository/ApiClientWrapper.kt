/*
 * Wraps each REST endpoint the app uses in a suspend method that builds the endpoint interface
 * from ApiClient, fills in the fixed client header values and a bearer token, and turns the
 * Retrofit response into the app's Result type. Most calls take the device model and OS version
 * from DeviceInfo and the authorization from bearerToken. bearerToken uses an explicit token when
 * one is given and otherwise the signed-in Firebase user's ID token, so a missing user arrives as
 * a thrown UnauthorizedException rather than a Result.Error. A few methods read the HTTP status or
 * the server's error code after conversion and swap the generic error for a specific app
 * exception; the rest return the converted result unchanged. Constructing the wrapper also
 * registers two interceptors on the client builder and passes the wrapper itself to both.
 */
package cluster.app.data.repository

import account.AccountSource
import account.AccountState
import android.os.Build
import app.api.AccountApi
import app.api.AccountApi2
import app.api.AccountEmailApi
import app.api.AccountLanguageApi
import app.api.ApiTokenApi
import app.api.AvatarApi
import app.api.BlockApi
import app.api.CoinsApi
import app.api.CraftApi
import app.api.FileApi
import app.api.ForceUpdateApi
import app.api.JournalApi
import app.api.LiveActivityApi
import app.api.LoginApi
import app.api.MessageThreadApi
import app.api.MissionApi
import app.api.PaymentMethodApi
import app.api.PhotoApi
import app.api.RemoteConfigApi
import app.api.ReportApi
import app.api.RoomEventApi
import app.api.SectionApi
import app.api.SpaceHotTagsApi
import app.api.SpacePreEnterApi
import app.api.SyncApi
import app.api.TicketApi
import app.api.TrackingApi
import app.api.TutorialApi
import app.api.UploadApi
import app.api.UserAccountingApi
import app.api.UserAchievementTitlesApi
import app.api.UserAvatarsApi
import app.api.UserFollowsApi
import app.api.UserFriendsApi
import app.api.UserProfileApi
import app.api.VarietyContentApi
import app.api.WorldApi
import app.api.WorldRankingApi
import app.api.WorldRoomSetApi
import app.data.dao.SessionStore
import app.error.ClientException
import app.error.NotFoundException
import app.error.UnauthorizedException
import app.tasks.await
import com.google.firebase.auth.FirebaseAuth
import crashlytics.ClusterCrashlytics
import java.io.IOException
import mu.cluster.api.models.AccountAddressResponse
import mu.cluster.api.models.AccountFirebaseAuthCustomTokenResponse
import mu.cluster.api.models.AccountLanguagePayload
import mu.cluster.api.models.AccountLanguageResponse
import mu.cluster.api.models.AccountNotificationSettingsPayload
import mu.cluster.api.models.AccountNotificationSettingsResponse
import mu.cluster.api.models.AccountRegistrationTokenPayload
import mu.cluster.api.models.AvatarsResponse
import mu.cluster.api.models.BadRequestSpace
import mu.cluster.api.models.ClientMissionsResponse
import mu.cluster.api.models.CoinsResponse
import mu.cluster.api.models.ConfirmEmailVerificationCodeAccountEmailPayload
import mu.cluster.api.models.CraftCreationPayload
import mu.cluster.api.models.CraftCreationResponse
import mu.cluster.api.models.CraftDetailResponse
import mu.cluster.api.models.CraftEditingResponse
import mu.cluster.api.models.CraftListResponse
import mu.cluster.api.models.CraftMemberListResponse
import mu.cluster.api.models.CraftPublishingResponse
import mu.cluster.api.models.CraftTemplateListResponse
import mu.cluster.api.models.DeleteMeUserPayload
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.EventDetailResponse
import mu.cluster.api.models.EventSummariesPageResponse
import mu.cluster.api.models.FileResponse
import mu.cluster.api.models.ForbiddenCraft
import mu.cluster.api.models.GoogleReceiptPayload
import mu.cluster.api.models.HideJournalPayload
import mu.cluster.api.models.HomeWorldResponse
import mu.cluster.api.models.InboxListResponse
import mu.cluster.api.models.InboxUnreadCountResponse
import mu.cluster.api.models.InvalidUsername
import mu.cluster.api.models.JournalLikingUsersResponse
import mu.cluster.api.models.JournalResponse
import mu.cluster.api.models.JournalsResponse
import mu.cluster.api.models.LantaDexResponse
import mu.cluster.api.models.LiveActivityHotContentPageResponse
import mu.cluster.api.models.LiveActivityHotContentResponse
import mu.cluster.api.models.MessageCreateResponse
import mu.cluster.api.models.MessageThreadCreateResponse
import mu.cluster.api.models.MessageThreadResponse
import mu.cluster.api.models.MessageThreadsResponse
import mu.cluster.api.models.MessageThreadsUnreadCountResponse
import mu.cluster.api.models.MessagesResponse
import mu.cluster.api.models.NotFoundCraft
import mu.cluster.api.models.PatchCraftPayload
import mu.cluster.api.models.PatchMeUserPayload
import mu.cluster.api.models.PatchMeUsernameUserPayload
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.api.models.PaymentMethodResponse
import mu.cluster.api.models.PhotoListResponse
import mu.cluster.api.models.PhotoResponse
import mu.cluster.api.models.PostAllowUsersCraftPayload
import mu.cluster.api.models.PostApiTokenPayload
import mu.cluster.api.models.PostBuyTicketPayload
import mu.cluster.api.models.PostCheckBannedAccountPayload
import mu.cluster.api.models.PostCheckForValidAuthAccountPayload
import mu.cluster.api.models.PostCreateMessageThreadMessagePayload
import mu.cluster.api.models.PostCreateRoomWorldRoomSetPayload
import mu.cluster.api.models.PostCurrentAvatarAccountPayload
import mu.cluster.api.models.PostDisallowUserCraftPayload
import mu.cluster.api.models.PostEditMessageThreadMessagePayload
import mu.cluster.api.models.PostFollowDeleteUserFollowPayload
import mu.cluster.api.models.PostFollowUserFollowPayload
import mu.cluster.api.models.PostJournalPayload
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.api.models.PostMessageMessagePayload
import mu.cluster.api.models.PostProgressMissionPayload
import mu.cluster.api.models.PostPublishCraftPayload
import mu.cluster.api.models.PostReadMessageThreadMessagePayload
import mu.cluster.api.models.PostRefreshAuthProviderAccountPayload
import mu.cluster.api.models.PostTrackingPayload
import mu.cluster.api.models.RemoteConfigResponse
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.api.models.RequestEmailVerificationCodeAccountEmailPayload
import mu.cluster.api.models.RoomResponse
import mu.cluster.api.models.SectionPageResponse
import mu.cluster.api.models.SectionResponse
import mu.cluster.api.models.SpaceHotTagsResponse
import mu.cluster.api.models.SpacePreEnterInfoResponse
import mu.cluster.api.models.SyncMessageResponse
import mu.cluster.api.models.SyncPushNotificationResponse
import mu.cluster.api.models.TicketResponse
import mu.cluster.api.models.TicketsResponse
import mu.cluster.api.models.TokenPostResponse
import mu.cluster.api.models.TutorialsResponse
import mu.cluster.api.models.UploadFilePoliciesResponse
import mu.cluster.api.models.UploadPoliciesPayload
import mu.cluster.api.models.UserAchievementTitlesResponse
import mu.cluster.api.models.UserAvatarsResponse
import mu.cluster.api.models.UserCoinResponse
import mu.cluster.api.models.UserFollowersResponse
import mu.cluster.api.models.UserFollowsResponse
import mu.cluster.api.models.UserFriendRequestsResponse
import mu.cluster.api.models.UserFriendsCountResponse
import mu.cluster.api.models.UserFriendsResponse
import mu.cluster.api.models.UserPrivateResponse
import mu.cluster.api.models.UserProfileResponse
import mu.cluster.api.models.UserProfileV2Response
import mu.cluster.api.models.UsersPageResponse
import mu.cluster.api.models.UsersResponse
import mu.cluster.api.models.VarietyContentResponse
import mu.cluster.api.models.WatchEventsResponse
import mu.cluster.api.models.WorldEditingResponse
import mu.cluster.api.models.WorldLikesResponse
import mu.cluster.api.models.WorldOursResponse
import mu.cluster.api.models.WorldPatchResponse
import mu.cluster.api.models.WorldPlayHistoriesResponse
import mu.cluster.api.models.WorldRankingsResponse
import mu.cluster.api.models.WorldRoomCreateResponse
import mu.cluster.api.models.WorldSearchResponse
import mu.cluster.api.models.WorldSummariesPageResponse
import mu.cluster.app.data.api.payload.WorldRankingPayload
import mu.cluster.app.data.api.payload.WorldSearchPayload
import mu.cluster.app.error.ClusterApiErrorResponseException
import mu.cluster.app.error.ClusterApiErrorResponseV2Exception
import mu.cluster.app.error.DuprecateUsernameException
import mu.cluster.app.error.EmailConfirmVerificationException
import mu.cluster.app.error.IllegalUsernameException
import mu.cluster.app.error.InvalidBioException
import mu.cluster.app.error.InvalidDisplayNameException
import mu.cluster.app.error.JaltaVexUtilizationExceededException
import mu.cluster.app.error.SpaceAlreadyEndedException
import mu.cluster.app.error.SpaceNotFoundException
import mu.cluster.app.error.WorldSnapshotNotFoundException
import mu.cluster.app.model.Result
import mu.cluster.app.model.ResultWithNoContent
import mu.cluster.app.model.SectionPageType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import network.ApiClient
import retrofit2.Response as ApiResponse


/**
 * Holds no per-request state: every request method is a suspend function that builds its service,
 * awaits one response and returns it, so calls can run concurrently without sharing anything but
 * ApiClient. Of the constructor values, only apiService is read by the request methods.
 * sessionStore and clusterCrashlytics are public properties, and the wrapper is handed to both
 * interceptors in init. Each method must run inside a coroutine, since bearerToken may suspend
 * while the Firebase ID token is fetched.
 */
class ApiClientWrapper(
    val apiService: ApiClient,
    val sessionStore: SessionStore,
    val clusterCrashlytics: ClusterCrashlytics,
    accountSource: AccountSource
) {

    /**
     * The AccountSource passed to the constructor is kept only through its AccountState type, so
     * AccountSource must be a subtype of AccountState. The constructor parameter is not a
     * property, so it cannot be reached later as an AccountSource.
     */
    val accountState: AccountState = accountSource

    /**
     * BannedAccountInterceptor launches the ban recording on this dispatcher, off the OkHttp
     * thread.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so accountState and
     * dispatcher are already set when this block passes the wrapper to the interceptors. A
     * property declared below this block would still hold null when the interceptors first see the
     * wrapper. Every construction appends another pair of interceptors to whatever builder
     * clientBuilderProvider.value returns.
     */
    init {
        // Both interceptors go onto the shared client builder, in this order.
        apiService.clientBuilderProvider.value.interceptors().add(CrashlyticsLogInterceptor(this))
        // OkHttp runs application interceptors in list order. CrashlyticsLogInterceptor, added
        // first, therefore sees each request before BannedAccountInterceptor does, and sees the
        // response after it has come back through BannedAccountInterceptor.
        apiService.clientBuilderProvider.value.interceptors().add(BannedAccountInterceptor(this))
    }

    /**
     * Holds no state and supplies the device-model and OS-version values that the request methods
     * pass on each call. Most methods call the two functions, while the journal and username calls
     * read the two properties; both paths read Build in the same way and return the same strings.
     */
    object DeviceInfo {
        /**
         * Build.MODEL is a platform-typed Java field and can read as null (for example in local unit
         * tests), so the fallback keeps the device header from ever being null. The JvmStatic
         * annotation also makes these callable as static methods from Java.
         */
        @JvmStatic
        fun getDeviceModel(): String {
            return Build.MODEL ?: "UNKNOWN_DEVICE"
        }

        /**
         * The user-visible release string, for example "14", not the numeric SDK level; unlike the
         * model it has no fallback. Read on every request rather than cached.
         */
        @JvmStatic
        fun getOsVersion(): String {
            return Build.VERSION.RELEASE
        }

        /**
         * The same two values as properties; both are read from Build on each access rather than
         * cached, and a null model is reported as UNKNOWN_DEVICE.
         */
        @get:JvmName("deviceModelValue")
        val deviceModel: String
            get() = Build.MODEL ?: "UNKNOWN_DEVICE"

        /**
         * Without this JvmName the getter would compile to getOsVersion(), the same JVM signature
         * as the function above, and the object would not compile. The deviceModelValue name
         * avoids the same clash with getDeviceModel.
         */
        @get:JvmName("osVersionValue")
        val osVersion: String
            get() = Build.VERSION.RELEASE
    }

    /**
     * Calls CoinsApi.getCoins and returns its CoinsResponse. requestId is sent nowhere except
     * bearerToken: a non-empty value becomes the bearer token as it stands, and an empty string
     * falls back to the signed-in user's ID token. The fourth argument is null, not an empty
     * string like the other header slots.
     */
    suspend fun getCCAll(
        requestId: String
    ): Result<CoinsResponse> {
        val service = apiService.create(CoinsApi::class.java)

        // In most calls here the argument order is the same. Path values come first, then app
        // version, device model and platform, then any query or body values, then an empty string,
        // the authorization, another empty string, the build number and the OS version. The named
        // arguments in getWorldQuerySearch label these slots as xClusterAppVersion,
        // xClusterDevice, xClusterPlatform, accessControlAllowOrigin, authorization,
        // xClusterAccessToken, xClusterBuildVersion and xClusterPlatformVersion.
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

    /**
     * Calls UserAvatarsApi.getOwnAvatars with no user id; the only value in the request that names
     * an account is the signed-in user's bearer token.
     */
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

    /**
     * Calls UserAccountingApi.getUserAccounting, whose result is typed UserCoinResponse. As in
     * getAvatarList, no id is sent, and any failure comes back as the Result.Error that toResult
     * built.
     */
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

    /**
     * userId goes first as the path value, ahead of the version header. Unlike getUserFollows, no
     * limit or bookmark is sent, so the call has no paging arguments.
     */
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
     * limit and bookmark are sent after the platform slot. bookmark is a non-null String here, so
     * a value must be supplied on every call, the first one included.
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

    /**
     * Uses the same UserFollowsApi and the same argument layout as getUserFollows, but calls
     * getFollowers and returns UserFollowersResponse.
     */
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

        // res is kept as the Retrofit response, not converted in place, because its status is read
        // through raw().code after toResult has built the error. For example, a 404 becomes
        // Result.Error(NotFoundException()) and the original exception is dropped, a 403 comes
        // back as the error toResult built, and a success is returned as it is.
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


    /**
     * userId and expand follow the platform slot, in that order, and expand is forwarded
     * unchanged. This differs from getUserProfileOld, where the user id leads the arguments.
     */
    suspend fun getUserProfile(userId: String, expand: String): Result<UserProfileV2Response> {
        val apiClient = apiService.create(UserProfileApi::class.java)
        val result = apiClient.getUserProfile(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            userId,
            expand,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        val r = result.toResult()
        // Only an error carrying HTTP 404 is replaced; every other error and every success returns
        // r unchanged. The new NotFoundException is built with no arguments, so the original error
        // does not reach the caller in this case.
        return if (r is Result.Error && result.raw().code == 404) {
            Result.Error(NotFoundException())
        } else r
    }

    /**
     * Calls CraftApi.getCraftEditing. Unlike getCraftDetail it does not remap 404, so a missing
     * craft arrives as whatever error toResult produced.
     */
    suspend fun getCraftForEditing(craft: String): Result<CraftEditingResponse> {
        val apiClient = apiService.create(CraftApi::class.java)
        val result = apiClient.getCraftEditing(
            craft,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

    /**
     * Calls AccountApi2.getUserProfile and returns UserProfileResponse rather than the V2 type.
     * userId leads the arguments here, and a 404 becomes NotFoundException the same way it does in
     * getUserProfile.
     */
    suspend fun getUserProfileOld(userId: String): Result<UserProfileResponse> {
        val apiClient = apiService.create(AccountApi2::class.java)
        val result = apiClient.getUserProfile(
            userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        val r = result.toResult()
        return if (r is Result.Error && result.raw().code == 404) {
            Result.Error(NotFoundException())
        } else r
    }

    /**
     * Calls CraftApi.getMembers, with the value of craft as the first path argument, and returns
     * the CraftMemberListResponse without any status handling.
     */
    suspend fun getBriroRel(craft: String): Result<CraftMemberListResponse> {
        val apiClient = apiService.create(CraftApi::class.java)
        val result = apiClient.getMembers(
            craft,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

    /**
     * Takes no arguments and calls VarietyContentApi.getMobilePickup. Any error, a 404 included,
     * stays the generic one from toResult.
     */
    suspend fun getVarietyContentPickup(): Result<VarietyContentResponse> {
        val apiClient = apiService.create(VarietyContentApi::class.java)
        val result = apiClient.getMobilePickup(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

    /**
     * Calls CraftApi.listCrafts with no paging or filter arguments, so one response holds
     * everything this method returns.
     */
    suspend fun getCrafts(): Result<CraftListResponse> {
        val apiClient = apiService.create(CraftApi::class.java)
        val result = apiClient.listCrafts(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

    /**
     * Asks ApiTokenApi.createApiToken for a token whose payload name is fixed to WebSocket.
     * createToken further down sends a payload built by the caller to the same interface method.
     */
    suspend fun getWebSocketToken(): Result<TokenPostResponse> {
        val apiClient = apiService.create(ApiTokenApi::class.java)
        val model = DeviceInfo.getDeviceModel()
        val apiTokenPayload = PostApiTokenPayload(name = "WebSocket")
        val result = apiClient.createApiToken(
            "2.112.2402131252",
            model,
            "Android",
            apiTokenPayload,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        return result.toResult()
    }

    /**
     * Calls RoomEventApi.getEvent. This method checks response.code() where getCraftDetail checks
     * raw().code; both read the same HTTP status from the Retrofit response.
     */
    suspend fun getEventDetail(eventId: String): Result<EventDetailResponse> {
        val api = apiService.create(RoomEventApi::class.java)

        val response = api.getEvent(
            eventId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        )
        val result = response.toResult()
        // An HTTP 404 is reported as NotFoundException instead of the generic error.
        return if (result is Result.Error && response.code() == 404) {
            Result.Error(NotFoundException())
        } else {
            result
        }
    }

    /**
     * Calls WorldApi.getWorld with worldId but returns the body as LantaDexResponse. Its 404
     * handling is the same as in getEventDetail.
     */
    suspend fun getLantaDex(worldId: String): Result<LantaDexResponse> {
        val api = apiService.create(WorldApi::class.java)

        val response = api.getWorld(
            worldId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        )
        val result = response.toResult()
        // An HTTP 404 is reported as NotFoundException instead of the generic error.
        return if (result is Result.Error && response.code() == 404) {
            Result.Error(NotFoundException())
        } else {
            result
        }
    }

    /**
     * count is nullable and passed through unchanged, while cursor is a required String.
     * getWorldsByCreator, by contrast, lets both default to null.
     */
    suspend fun getEventsByCreator(
        creatorId: String,
        count: Int?,
        cursor: String,
    ): Result<EventSummariesPageResponse> {
        val api = apiService.create(RoomEventApi::class.java)

        return api.listEventsByCreator(
            creatorId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            count,
            cursor,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * Calls WorldApi.getWorldEditing with no status remapping, so a missing world is not reported
     * as NotFoundException the way getLantaDex reports it.
     */
    suspend fun getWorldForEditing(worldId: String): Result<WorldEditingResponse> {
        val api = apiService.create(WorldApi::class.java)

        return api.getWorldEditing(
            worldId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * fileId is passed by name in the first slot and the rest by position. Kotlin accepts this
     * only because the named argument stands at its own position; moving it elsewhere would
     * require naming every argument after it.
     */
    suspend fun getFile(fileId: String): Result<FileResponse> {
        val api = apiService.create(FileApi::class.java)

        return api.getFile(
            fileId = fileId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * Calls WorldApi.getPlayHistory with nothing but the shared header values and returns
     * WorldPlayHistoriesResponse.
     */
    suspend fun getPririDor(): Result<WorldPlayHistoriesResponse> {
        val api = apiService.create(WorldApi::class.java)

        return api.getPlayHistory(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * Authorizes with the current Firebase ID token, so it throws UnauthorizedException when no
     * Firebase user is signed in. The custom token it returns is only wrapped in the Result and is
     * not used here.
     */
    suspend fun getFirebaseCustomToken(): Result<AccountFirebaseAuthCustomTokenResponse> {
        val api = apiService.create(AccountApi::class.java)

        return api.getFirebaseAuthCustomToken(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
    }

    /**
     * with(payload) brings allowEvent, count, page, query and sort into scope, so each named
     * argument reads the payload property of that name. Because every argument is named, their
     * order here does not have to match the interface declaration.
     */
    suspend fun getWorldQuerySearch(payload: WorldSearchPayload): Result<WorldSearchResponse> = with(payload) {
        apiService.create(WorldApi::class.java)
            .searchWorlds(
                xClusterAppVersion = "2.112.2402131252",
                allowEvent = allowEvent,
                count = count,
                page = page,
                query = query,
                sort = sort,
                xClusterDevice = DeviceInfo.getDeviceModel(),
                xClusterPlatform = "Android",
                accessControlAllowOrigin = "",
                authorization = bearerToken(""),
                xClusterAccessToken = "",
                xClusterBuildVersion = "83684",
                xClusterPlatformVersion = DeviceInfo.getOsVersion()
            )
            .toResult()
    }

    /**
     * Passes null instead of bearerToken("") for authorization. It therefore never reads
     * FirebaseAuth, does not need a signed-in user and cannot throw UnauthorizedException.
     */
    suspend fun getForceUpdate(): Result<Boolean> {
        // The header value is parsed with Kotlin's String?.toBoolean. "true" or "TRUE" gives true,
        // while "1", "yes" or a missing header give false. The response body is ignored, and an
        // error result is passed through, so a failed check is reported as an error, not as false.
        val response = apiService.create(ForceUpdateApi::class.java)
            .getForceUpdate(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                null,
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )
        // The server signals a required update through a response header.
        return when (val result = response.toResult()) {
            is Result.Success -> Result.Success(response.headers()["X-Cluster-Need-Update"].toBoolean())
            is Result.Error -> result
        }
    }

    /**
     * segmentType.segmentParam and periodType.periodParam fill the two path slots ahead of the
     * version header. The when on this is exhaustive over WorldRankingPayload: WithoutPaging sends
     * a null page token and WithPaging sends its own pageToken, right after pageSize. Adding
     * another payload subtype stops this from compiling until a branch is added for it.
     */
    suspend fun getWorldRankigList(payload: WorldRankingPayload): Result<WorldRankingsResponse> = with(payload) {
        apiService.create(WorldRankingApi::class.java)
            .getWorldRankings(
                segmentType.segmentParam,
                periodType.periodParam,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                pageSize,
                when(this) {
                                is WorldRankingPayload.WithoutPaging -> null
                                is WorldRankingPayload.WithPaging -> this.pageToken
                            },
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )
            .toResult()
    }

    /**
     * userId is named in its own first position and the header values follow by position. The
     * result holds only the count; getUserFriends returns the list itself.
     */
    suspend fun getFriendCount(userId: String): Result<UserFriendsCountResponse> = apiService.create(UserFriendsApi::class.java)
        .getFriendsCount(
            userId = userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        .toResult()

    /**
     * Calls WorldRoomSetApi.getUsableAvatars with userId in the first path slot. getUsableAvatars
     * near the end of the class calls the same interface method with a roomSetId in that slot.
     */
    suspend fun getWorldRoomSetAvatarUsableMe(userId: String): Result<AvatarsResponse> = apiService.create(WorldRoomSetApi::class.java)
        .getUsableAvatars(
            userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        .toResult()

    /**
     * Calls UserFriendsApi.getFriendRequests with no id; the bearer token of the signed-in user is
     * the only value in the request that names an account.
     */
    suspend fun getFriendRequests(): Result<UserFriendRequestsResponse> = apiService.create(UserFriendsApi::class.java)
        .getFriendRequests(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        .toResult()

    /**
     * count and cursor default to null, so getWorldsByCreator(id) sends neither a size nor a
     * cursor. Both are forwarded unchanged when they are given.
     */
    suspend fun getWorldsByCreator(
        creatorId: String,
        count: Int? = null,
        cursor: String? = null
    ): Result<WorldSummariesPageResponse> = apiService.create(WorldApi::class.java)
        .getWorldsByCreator(
            creatorId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            count,
            cursor,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        .toResult()

    /**
     * Calls AccountApi.getHomeWorld with no world id; the response depends on the request only
     * through the signed-in user's token.
     */
    suspend fun getHome(): Result<HomeWorldResponse> = apiService.create(AccountApi::class.java)
        .getHomeWorld(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        )
        .toResult()

    /**
     * Sends a newly built HideJournalPayload as the body and reads the device model through the
     * DeviceInfo property. The last argument is null, so no OS version value is passed on this
     * call.
     */
    suspend fun hideJournal(journalId: String): Result<EmptyResponse> = apiService.create(JournalApi::class.java)
        .hideJournal(
            journalId,
            "2.112.2402131252",
            DeviceInfo.deviceModel,
            "Android",
            HideJournalPayload(),
            "",
            bearerToken(""),
            "",
            "83684",
            null,
        )
        .toResult()

    /**
     * Reads the deviceModel and osVersion properties. They take their values from Build exactly as
     * getDeviceModel and getOsVersion do, so the header values match those of the other calls.
     */
    suspend fun getJournalDetail(journalId: String): Result<JournalResponse> =
        apiService.create(JournalApi::class.java)
            .getJournal(
                journalId,
                "2.112.2402131252",
                DeviceInfo.deviceModel,
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.osVersion,
            )
            .toResult()

    /**
     * Sends the username change and maps two HTTP statuses to username errors. For example, a 409
     * carried by either API error type becomes DuprecateUsernameException, and a 400 becomes
     * IllegalUsernameException. A 500, or an error whose exception is neither API error type, is
     * returned untouched.
     */
    suspend fun patchAccountUsername(patchMeUsernamePayload: PatchMeUsernameUserPayload): Result<UserPrivateResponse> {
        val response = apiService.create(AccountApi2::class.java).patchUsername(
            "2.112.2402131252",
            DeviceInfo.deviceModel,
            "Android",
            patchMeUsernamePayload,
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.osVersion,
        )
        // response is kept so that its code() can be read after toResult. The exception type is
        // checked before the status, so an error of any other type keeps its original exception
        // whatever the code.
        return response.toResult().let {
            if (it is Result.Error) {
                when (it.exception) {
                    is ClusterApiErrorResponseException, is ClusterApiErrorResponseV2Exception -> {
                        // Map the HTTP status to username-specific errors
                        when (response.code()) {
                            400 -> Result.Error(IllegalUsernameException())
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
     * page is an Int and pageSize a nullable String, passed in that order after the platform slot.
     * The converted result is returned without any status handling.
     */
    suspend fun getJournalsByEvent(
        eventId: String,
        page: Int,
        pageSize: String?,
    ): Result<JournalsResponse> {
        val apiResult = apiService.create(JournalApi::class.java).getEventJournals(
            eventId,
            "2.112.2402131252",
            DeviceInfo.deviceModel,
            "Android",
            page,
            pageSize,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.osVersion,
        ).toResult()
        return apiResult
    }

    /**
     * authorization is the only named argument and sits in its own slot, so the positional
     * arguments after it keep their places. Success carries only EmptyResponse.
     */
    suspend fun patchCraft(
        craftId: String,
        patchCraftPayload: PatchCraftPayload,
    ): Result<EmptyResponse> = apiService.create(CraftApi::class.java).patchCraft(
        craftId,
        "2.112.2402131252",
        DeviceInfo.deviceModel,
        "Android",
        patchCraftPayload,
        "",
        authorization = bearerToken(""),
        "",
        "83684",
        DeviceInfo.osVersion,
    ).toResult()

    /**
     * page and token are both nullable and forwarded unchanged, in that order, right after the
     * platform slot.
     */
    suspend fun getJournalsByUser(userId: String, page: Int?, token: String?): Result<JournalsResponse> {
        val apiResult = apiService.create(JournalApi::class.java).getUserJournals(
            userId,
            "2.112.2402131252",
            DeviceInfo.deviceModel,
            "Android",
            page,
            token,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.osVersion,
        ).toResult()
        return apiResult
    }

    /**
     * Sends the profile update and maps validation failures. Only a
     * ClusterApiErrorResponseException with HTTP 400 is inspected, and its errorResponse.code
     * picks the error. For example, a code equal to InvalidUsername.Code.DISPLAY_NAME.value gives
     * InvalidDisplayNameException and the BIO value gives InvalidBioException. Any other code, any
     * other status, or a ClusterApiErrorResponseV2Exception returns result as it is.
     */
    suspend fun patchMe(payload: PatchMeUserPayload): Result<UserPrivateResponse> {
        val response = apiService.create(AccountApi2::class.java).patchAccount(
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
        val result = toResult(response)
        return when (result) {
            is Result.Success -> result
            is Result.Error -> {
                val exception = result.exception
                // A 400 on the profile fields is mapped to a dedicated validation error
                if (exception is ClusterApiErrorResponseException && response.code() == 400) {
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
     * limit is required and cursor is nullable. The function form toResult(...) wraps the whole
     * call, so the request completes before conversion starts.
     */
    suspend fun getJournalsByWorld(
        worldId: String,
        limit: Int,
        cursor: String?,
    ): Result<JournalsResponse> =
        toResult(
            apiService.create(JournalApi::class.java).getWorldJournals(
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

    /**
     * Sends body unchanged as the PATCH payload and returns WorldPatchResponse, where patchCraft
     * returns EmptyResponse.
     */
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

    /**
     * Has no id path value; limit and cursor follow the platform slot, the same shape used by
     * getJournalsFriend and getJournalsRecommended.
     */
    suspend fun getJournalsFollowing(limit: Int, cursor: String?): Result<JournalsResponse> =
        toResult(
            apiService.create(JournalApi::class.java).getFollowedJournals(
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
     * Sends no body and no id, so the request names no single inbox item; the result carries only
     * EmptyResponse.
     */
    suspend fun postAccountInboxRead(): Result<EmptyResponse> =
        toResult(
            apiService.create(AccountApi::class.java).markInboxRead(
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

    /**
     * Same argument layout as getJournalsFollowing, but the call goes to getFriendJournals.
     */
    suspend fun getJournalsFriend(limit: Int, cursor: String?): Result<JournalsResponse> =
        toResult(
            apiService.create(JournalApi::class.java).getFriendJournals(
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
     * Wraps the enum value in a new AccountLanguagePayload, so callers pass only the language.
     * getAccountLanguage reads the setting from the same AccountLanguageApi.
     */
    suspend fun postAccountLanguage(
        language: AccountLanguagePayload.UseLanguage,
    ): Result<EmptyResponse> =
        toResult(
            apiService.create(AccountLanguageApi::class.java).setAccountLanguage(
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

    /**
     * Builds the JournalApi service into a local and calls getRecommendedJournals with the same
     * limit and cursor layout as the other journal feeds.
     */
    suspend fun getJournalsRecommended(limit: Int, cursor: String?): Result<JournalsResponse> {
        val journalService = apiService.create(JournalApi::class.java)
        return journalService.getRecommendedJournals(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            limit,
            cursor,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * The local named journalService holds a CraftApi service. payload and authorization are named
     * in their own positions, so the positional empty strings and version values around them still
     * land in order.
     */
    suspend fun postAddCraftMember(craftId: String, payload: PostAllowUsersCraftPayload): Result<EmptyResponse> {
        val journalService = apiService.create(CraftApi::class.java)
        return journalService.allowUsers(
            craftId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            payload = payload,
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * cursor is non-null here. The last argument is null, so no OS version value is passed, unlike
     * getJournalDetail.
     */
    suspend fun getLikedUsersByJournal(journalId: String, limit: Int, cursor: String): Result<JournalLikingUsersResponse> {
        val journalService = apiService.create(JournalApi::class.java)
        return journalService.getLikingUsers(
            journalId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            limit,
            cursor,
            "",
            bearerToken(""),
            "",
            "83684",
            null
        ).toResult()
    }

    /**
     * The local journalService is a BlockApi service. userId is the only request value besides the
     * header values, and no body is sent.
     */
    suspend fun postBlockUser(userId: String): Result<EmptyResponse> {
        val journalService = apiService.create(BlockApi::class.java)
        return journalService.addBlock(
            userId = userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * Calls getFriendHotContent with null in the fourth slot, the same way getLiveActivityGetHots
     * calls getHotContent.
     */
    suspend fun getLiveActivityGetFriendHots(): Result<LiveActivityHotContentResponse> {
        // The local apiService is not yet in scope in its own initializer, so the right side still
        // reads the class property. After this line, the name means the LiveActivityApi service.
        val apiService = apiService.create(LiveActivityApi::class.java)
        return apiService.getFriendHotContent(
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
    }

    /**
     * Sends a newly built PostCheckBannedAccountPayload. The response type is EmptyResponse, so
     * the only outcome a caller can read is whether the Result is a success or an error.
     */
    suspend fun postCheckBanned(): Result<EmptyResponse> {
        val journalService = apiService.create(AccountApi::class.java)
        return journalService.checkBanned(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            PostCheckBannedAccountPayload(),
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * limit and cursor are both required; cursor is a non-null String.
     */
    suspend fun getLiveActivityGetGlobalSpaces(limit: Int, cursor: String): Result<LiveActivityHotContentPageResponse> {
        val journalService = apiService.create(LiveActivityApi::class.java)
        return journalService.getGlobalSpaces(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            limit,
            cursor,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * With a non-empty token, the check runs on that token alone and FirebaseAuth is not read. An
     * empty token falls back to the signed-in user's ID token and may throw UnauthorizedException.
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

    /**
     * The explicit this.bearerToken is the wrapper's own method, the same one the unqualified
     * calls use.
     */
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

    /**
     * accountID is the only value placed in PostCurrentAvatarAccountPayload, and success returns
     * only EmptyResponse.
     */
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
        // A non-empty token skips everything below, so callers that pass their own token never
        // need a signed-in Firebase user. For example, bearerToken("abc") returns "Bearer abc"
        // without suspending.
        if (token.isNotEmpty()){
            return "Bearer $token"
        }
        // With no signed-in user this throws instead of returning a Result. bearerToken runs while
        // the request arguments are being built, so the exception leaves the calling method before
        // any request is sent, and no method in this class catches it.
        val currentUser =
            FirebaseAuth.getInstance().currentUser ?: throw UnauthorizedException()
        // getIdToken(false) does not force a refresh: Firebase returns its cached ID token and
        // fetches a new one only when that token has expired.
        val tokenResult =
            currentUser.getIdToken(false) ?: throw UnauthorizedException()
        // The token task is awaited, and a null result or a null token inside it is also reported
        // as UnauthorizedException.
        val idToken = tokenResult.await()?.token ?: throw UnauthorizedException()
        return "Bearer $idToken"
    }

    /**
     * tag is the path value; number and lang follow the platform slot in that order and are sent
     * as given.
     */
    suspend fun getLiveActivityGetSpacesByTag(
        tag: String,
        number: Int,
        lang: String,
    ): Result<LiveActivityHotContentPageResponse> {
        val client = apiService.create(LiveActivityApi::class.java)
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

    /**
     * Passes the event id as the path value to WorldRoomSetApi.watchWorldRoomSet. deleteEventWatch
     * calls deleteWatch on the same interface with an id in the same position.
     */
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
     * The wrapper takes eventId before locale, but locale is passed first to TicketApi.buyTicket.
     * Swapping the two at this call would send the locale where the event id belongs.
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

    /**
     * worldRoomSetID is the path value and the fourth argument is null, the same as in the other
     * live-activity calls that take no paging values.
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

    /**
     * Unlike confirmVerificationCode, the 400 check looks only at the status, not the exception
     * type. For example, any 400 becomes ClientException with the fixed message and the original
     * exception is dropped, while a 413 or a 500 returns the error toResult produced.
     */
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

        return when (val result = response.toResult()) {
            is Result.Success -> result
            is Result.Error -> {
                // The server answers 400 when the file to upload is too large
                if (response.raw().code == 400)
                    Result.Error(ClientException("large file detected."))
                else result
            }
        }
    }

    /**
     * Only a 400 whose exception is one of the two API error types becomes
     * EmailConfirmVerificationException. A 400 reported through any other exception type, and
     * every other status, return result as it is.
     */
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
                val exception = result.exception
                if (
                    (exception is ClusterApiErrorResponseException ||
                            exception is ClusterApiErrorResponseV2Exception) &&
                    response.raw().code == 400
                ) {
                    Result.Error(EmailConfirmVerificationException())
                } else {
                    result
                }
            }
        }
    }


    /**
     * Calls LoginApi.getLogin with no payload; postLogin uses the same interface and the same
     * UserPrivateResponse type but sends a PostLoginPayload.
     */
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

    /**
     * userId is the path value and no body is sent; deleteFriendRequest takes a friend-request id
     * instead.
     */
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

    /**
     * Sends the CraftCreationPayload unchanged and returns the CraftCreationResponse with no
     * status remapping.
     */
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
     * The Long sync id is turned into its decimal string for the path, so 42L is sent as "42".
     * getPushNotificationSync does the same for SyncApi.getSyncPush.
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

    // This section of the ApiClientWrapper class holds the journal, message thread and world room
    // calls. The member below is declared elsewhere in the class and is used here:
    // suspend fun bearerToken(key: String): String
    suspend fun postJournal(payload: PostJournalPayload): Result<EmptyResponse> {
        val service = apiService.create(JournalApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        // The token is fetched after the device values and before createJournal is called, so an
        // UnauthorizedException is thrown before the request starts.
        val auth = bearerToken("")
        val response = service.createJournal(
            "2.112.2402131252",
            deviceModel,
            "Android",
            payload,
            "",
            auth,
            "",
            "83684",
            osVersion
        )

        return response.toResult()
    }

    suspend fun createMessageThread(userId: String): Result<MessageThreadCreateResponse> {
        val service = apiService.create(MessageThreadApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        // userId is the only value placed in the thread-creation payload; the new thread comes
        // back in MessageThreadCreateResponse.
        val payload = PostCreateMessageThreadMessagePayload(
            userId
        )

        val response = service.createMessageThread(
            "2.112.2402131252",
            deviceModel,
            "Android",
            payload,
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion
        )

        return response.toResult()
    }

    suspend fun getMessageThread(
        messageThreadId: String
    ): Result<MessageThreadResponse> {
        val service = apiService.create(MessageThreadApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        // messageThreadId leads as the path value; the device values were read into locals just
        // above, and the token is fetched while the arguments are built.
        val response = service.getMessageThread(
            messageThreadId,
            "2.112.2402131252",
            deviceModel,
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion,
        )
        return response.toResult()
    }

    suspend fun postJournalLike(
        journalId: String
    ): Result<EmptyResponse> {
        val service = apiService.create(JournalApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        // Sends only the journal id as the path value and no body; postJournalUnlike uses the same
        // layout on unlikeJournal.
        val response = service.likeJournal(
            journalId,
            "2.112.2402131252",
            deviceModel,
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion
        )
        return response.toResult()
    }

    suspend fun createRoom(
        worldId: String,
        payload: PostCreateRoomWorldRoomSetPayload
    ): Result<WorldRoomCreateResponse> {
        val service = apiService.create(WorldRoomSetApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        // worldId is the path value and the payload built by the caller is the body.
        val response = service.createRoom(
            worldId,
            "2.112.2402131252",
            deviceModel,
            "Android",
            payload,
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion
        )
        return response.toResult()
    }

    suspend fun getMessageThreads(limit: Int, beforeCreatedId: String): Result<MessageThreadsResponse> {
        val service = apiService.create(MessageThreadApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        // limit and beforeCreatedId follow the platform slot in that order. beforeCreatedId is a
        // non-null String, so the caller always supplies a value.
        val response = service.listMessageThreads(
            "2.112.2402131252",
            deviceModel,
            "Android",
            limit,
            beforeCreatedId,
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion,
        )

        return response.toResult()
    }

    suspend fun postJournalUnlike(
        journalId: String
    ): Result<EmptyResponse> {
        val service = apiService.create(JournalApi::class.java)
        val deviceModel = DeviceInfo.getDeviceModel()
        val osVersion = DeviceInfo.getOsVersion()
        val response = service.unlikeJournal(
            journalId,
            "2.112.2402131252",
            deviceModel,
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            osVersion
        )
        return response.toResult()
    }

    /*
     * Each call builds its service with apiClient.create and sends the same fixed version headers. A
     * version bump must update every method.
     */
    // region Utility


    // endregion Utility

    // region API Token

    suspend fun createToken(payload: PostApiTokenPayload): Result<TokenPostResponse> {
        // The local shadows the property the same way as in getLiveActivityGetFriendHots. payload
        // is sent as the caller built it, whereas getWebSocketToken fixes the name.
        val apiService = apiService.create(ApiTokenApi::class.java)
        return toResult(
            apiService.createApiToken(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                payload,
                "",
                authorization = bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )
    }

    // endregion API Token

    // region Notifications

    suspend fun getMessageThreadsUnreadCount(): Result<MessageThreadsUnreadCountResponse> {
        // Takes no arguments and returns the thread unread count from
        // MessageThreadApi.getUnreadCount.
        val apiService = apiService.create(MessageThreadApi::class.java)
        return toResult(
            apiService.getUnreadCount(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                authorization = bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )
    }

    // endregion Notifications

    // region Login

    suspend fun postLogin(payload: PostLoginPayload): Result<UserPrivateResponse> {
        val apiService = apiService.create(LoginApi::class.java)
        return toResult(
            apiService.postLogin(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                payload,
                "",
                authorization = bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )
    }

    // endregion Login

    // region Account

    suspend fun deleteAccount(): Result<EmptyResponse> {
        // Sends a newly built DeleteMeUserPayload and no account id; the bearer token is the only
        // value in the request that names the account.
        val apiService = apiService.create(AccountApi2::class.java)
        return toResult(
            apiService.deleteAccount(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                DeleteMeUserPayload(),
                "",
                authorization = bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )
    }

    // endregion Account

    // region Message Threads

    suspend fun getMessages(
        threadId: String,
        beforeTimestamp: Int,
        cursor: String,
    ): Result<MessagesResponse> {
        // beforeTimestamp is an Int and cursor a non-null String, sent in that order after the
        // platform slot, with threadId as the path value.
        val apiService = apiService.create(MessageThreadApi::class.java)
        return toResult(
            apiService.listMessages(
                threadId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                beforeTimestamp,
                cursor,
                "",
                authorization = bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )
    }

    suspend fun postMessage(
        threadId: String,
        message: String,
    ): Result<MessageCreateResponse> {
        val apiService = apiService.create(MessageThreadApi::class.java)
        // The message text is wrapped in PostMessageMessagePayload, and the created message comes
        // back in MessageCreateResponse.
        return toResult(
            apiService.postMessage(
                threadId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                PostMessageMessagePayload(message),
                "",
                authorization = bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )
    }

    // endregion Message Threads

    // region Crafts

    suspend fun deleteCraft(
        craftId: String,
    ): Result<EmptyResponse> {
        val apiService = apiService.create(CraftApi::class.java)
        // craftId is the path value; no body is sent and success carries only EmptyResponse.
        return toResult(
            apiService.deleteCraft(
                craftId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                authorization = bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        )
    }

    // endregion Crafts

    suspend fun getNotificationSettings(): Result<AccountNotificationSettingsResponse> {
        val clusterApiService =
            apiService.create(AccountApi::class.java)

        // Reads the settings that postNotificationSettings writes through the same AccountApi.
        val response =
            clusterApiService.getNotificationSettings(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    suspend fun postMissionProgress(payload: PostProgressMissionPayload): Result<EmptyResponse> {
        val clusterApiService =
            apiService.create(MissionApi::class.java)

        // Sends the caller's PostProgressMissionPayload unchanged; getAchievableMissions reads
        // missions through the same MissionApi.
        val response =
            clusterApiService.postMissionProgress(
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
        return toResult(response)
    }

    suspend fun deleteEventWatch(eventId: String): Result<EmptyResponse> {
        val clusterApiService =
            apiService.create(WorldRoomSetApi::class.java)

        // eventId is the path value for WorldRoomSetApi.deleteWatch, the interface postEventWatch
        // also uses.
        val response =
            clusterApiService.deleteWatch(
                eventId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    suspend fun getOurWorlds(pageSize: Int, pageToken: String?): Result<WorldOursResponse> {
        val clusterApiService =
            apiService.create(WorldApi::class.java)

        // pageSize and pageToken sit between two null arguments, so paging values are the only
        // query values this call sets.
        val response =
            clusterApiService.getOursWorlds(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                null,
                pageSize,
                pageToken,
                null,
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    /**
     * Sends the caller's payload unchanged; the response carries only EmptyResponse.
     */
    suspend fun postNotificationSettings(payload: AccountNotificationSettingsPayload): Result<EmptyResponse> {
        val clusterApiService =
            apiService.create(AccountApi::class.java)

        val response =
            clusterApiService.setNotificationSettings(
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
        return toResult(response)
    }

    suspend fun deleteFriendRequest(friendRequestId: String): Result<EmptyResponse> {
        val clusterApiService =
            apiService.create(UserFriendsApi::class.java)

        // friendRequestId is the path value for cancelFriendRequest.
        val response =
            clusterApiService.cancelFriendRequest(
                friendRequestId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    suspend fun getOwnPhotoDetail(photoId: String): Result<PhotoResponse> {
        val clusterApiService =
            apiService.create(PhotoApi::class.java)

        // photoId is the path value for PhotoApi.getPhoto; getOwnPhotos lists photos through
        // listPhotos on the same interface.
        val response =
            clusterApiService.getPhoto(
                photoId,
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion(),
            )
        return toResult(response)
    }

    // Calls the API services with the client version and device information and wraps the responses in Result.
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
                    // Only the V2 exception carries errorResponseV2.type, so V1 errors go straight
                    // to the else branch below. For example, PERMITTED_LIMIT_EXCEEDED from
                    // ForbiddenCraft becomes JaltaVexUtilizationExceededException,
                    // WORLD_ROOM_SET_NOT_EXISTS from NotFoundCraft becomes
                    // WorldSnapshotNotFoundException, and any other type keeps the original error.
                    when (exception.errorResponseV2.type) {
                        ForbiddenCraft.Type.PERMITTED_LIMIT_EXCEEDED.value -> {
                            Result.Error(JaltaVexUtilizationExceededException())
                        }

                        NotFoundCraft.Type.WORLD_ROOM_SET_NOT_EXISTS.value -> {
                            Result.Error(WorldSnapshotNotFoundException())
                        }

                        else -> {
                            result
                        }
                    }
                }

                else -> {
                    // Errors whose exception is not a ClusterApiErrorResponseV2Exception are
                    // returned unchanged.
                    result
                }
            }
        }

    /**
     * id is the path value; all arguments are positional on one line in the shared order.
     */
    suspend fun deleteJournal(id: String): Result<EmptyResponse> = apiService.create(JournalApi::class.java).deleteJournal(
        id, "2.112.2402131252", DeviceInfo.getDeviceModel(), "Android", "", bearerToken(""), "", "83684", DeviceInfo.getOsVersion()
    ).toResult()

    /**
     * cursor is nullable and passed after limit.
     */
    suspend fun getOwnPhotos(limit: Int, cursor: String?): Result<PhotoListResponse> =
        apiService.create(PhotoApi::class.java).listPhotos(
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
        ).toResult()

    /**
     * Sends a newly built PostReadMessageThreadMessagePayload as the body, with the thread id as
     * the path value.
     */
    suspend fun postReadMessageThread(id: String): Result<EmptyResponse> =
        apiService.create(MessageThreadApi::class.java).markThreadRead(
            id, "2.112.2402131252", DeviceInfo.getDeviceModel(), "Android", PostReadMessageThreadMessagePayload(), "", bearerToken(""), "", "83684", DeviceInfo.getOsVersion()
        ).toResult()

    suspend fun deletePhoto(id: String): Result<EmptyResponse> = apiService.create(PhotoApi::class.java).deletePhoto(
        id, "2.112.2402131252", DeviceInfo.getDeviceModel(), "Android", "", bearerToken(""), "", "83684", DeviceInfo.getOsVersion()
    ).toResult()

    /**
     * Takes no arguments; TicketsResponse holds whatever the server returns for the signed-in
     * user's token.
     */
    suspend fun getOwnTickets(): Result<TicketsResponse> = apiService.create(TicketApi::class.java).getOwnTickets(
        "2.112.2402131252", DeviceInfo.getDeviceModel(), "Android", "", bearerToken(""), "", "83684", DeviceInfo.getOsVersion()
    ).toResult()

    /**
     * As in postCheckValidAuth, a non-empty token is used as it stands, and an empty one falls
     * back to the signed-in user's ID token.
     */
    suspend fun postReceipt(payload: GoogleReceiptPayload, token: String): Result<EmptyResponse> = apiService
        .create(CoinsApi::class.java)
        .submitAndroidReceipt(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            payload,
            "",
            bearerToken(token),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()

    suspend fun deleteRegistrationToken(body: AccountRegistrationTokenPayload): Result<EmptyResponse> {
        val accountService = apiService.create(AccountApi::class.java)

        // Sends the AccountRegistrationTokenPayload unchanged; postRegistrationToken sends the
        // same payload type to registerToken.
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

        // Takes no arguments and calls PaymentMethodApi.getPaymentMethods with only the shared
        // header values.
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

        // worldId is the path value; no body is sent.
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


        // The Long syncId becomes its decimal string before it is used as the path value.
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
        val crafApi = apiService.create(CraftApi::class.java)
        // The wrapper takes memberUuid first, but disallowUser receives craftId first. Callers
        // must pass the member before the craft even though the request orders them the other way.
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

        // Calls unlikeWorldRoomSet on WorldRoomSetApi with worldId; postWorldLike calls
        // likeWorldRoomSet on the same interface.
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

        // Calls bearerToken(""), so unlike getForceUpdate it needs a signed-in Firebase user and
        // throws UnauthorizedException without one.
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

    suspend fun postSyncCurrent(): mu.cluster.app.model.Result<EmptyResponse> {
        // Inside apply, the SyncApi service is the nearer implicit receiver, so postSyncCurrent
        // here calls the interface method rather than this wrapper method. apply is inline, so the
        // return below leaves the whole function.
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
            return result.toResult()
        }
    }

    suspend fun editMessageThread(
        messageThreadId: String,
        isDropped: Boolean
    ): mu.cluster.app.model.Result<EmptyResponse> {
        apiService.create(MessageThreadApi::class.java).apply {
            // The inner editMessageThread resolves to MessageThreadApi through the apply receiver;
            // isDropped is the only value placed in the payload.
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
            // roomId is the path value; the inner getRoom call resolves to the RoomEventApi
            // method.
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


    suspend fun postTrackingId(payload: PostTrackingPayload): mu.cluster.app.model.Result<EmptyResponse> {
        apiService.create(TrackingApi::class.java).apply {
            // The inner postTracking call goes to TrackingApi with the caller's payload unchanged.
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
        apiService.create(AccountApi2::class.java).apply {
            // Inside apply this resolves to AccountApi2.getAccount, not to the wrapper's method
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

    /**
     * Calls getUsableAvatars on AvatarApi, not on WorldRoomSetApi as getUsableAvatars further down
     * does, with roomId as the path value.
     */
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
            // blockedAddress is the path value for deleteBlock, while postBlockUser passes a
            // userId to addBlock.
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
            // Unlike every other method here, this returns ResultWithNoContent, so callers must
            // handle its NoContent case as well as Success and Error.
            return result.toResultWithNoContent()
        }
    }

    suspend fun getSection(sectionId: String): Result<SectionResponse> {
        // sectionId and authorization are named in their own positions; no status remapping is
        // done.
        return apiService.create(SectionApi::class.java).getSection(
            sectionId = sectionId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun postUserFollow(userId: String): Result<EmptyResponse> {
        // Sends a newly built PostFollowUserFollowPayload; postUserFollowDelete sends
        // PostFollowDeleteUserFollowPayload to unfollow in the same layout.
        return apiService.create(UserFollowsApi::class.java).follow(
            userId = userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            PostFollowUserFollowPayload(),
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun getAccountBlockedUsers(): Result<UsersResponse> {
        return apiService.create(AccountApi::class.java).getBlockedUsers(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun getSectionPage(type: SectionPageType): Result<SectionPageResponse> {
        // Only type.pageId is sent, as the path value.
        return apiService.create(SectionApi::class.java).getSectionPage(
            type.pageId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun postUserFollowDelete(userId: String): Result<EmptyResponse> {
        return apiService.create(UserFollowsApi::class.java).unfollow(
            userId = userId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            PostFollowDeleteUserFollowPayload(),
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun getAccountInbox(limit: Int, cursor: String): Result<InboxListResponse> {
        // run { cursor } returns cursor unchanged, so the non-null cursor follows limit.
        return apiService.create(AccountApi::class.java).getInbox(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            limit,
            run { cursor },
            "",
            authorization = bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion()
        ).toResult()
    }

    suspend fun getSpacePreEnterInfoByRoomID(roomId: String): Result<SpacePreEnterInfoResponse> {
        val apiResponse: ApiResponse<SpacePreEnterInfoResponse> =
            apiService.create(SpacePreEnterApi::class.java)
                .getPreEnterInfo(
                    roomId = roomId,
                    "2.112.2402131252",
                    DeviceInfo.getDeviceModel(),
                    "Android",
                    "",
                    authorization = bearerToken(""),
                    "",
                    "83684",
                    DeviceInfo.getOsVersion()
                )
        // The ResultWithNoContent cases are not Result values, so each branch builds a new Result.
        // On Success the data is rewrapped, and on Error the same exception is put into a
        // Result.Error.
        return when (val noContentResult = apiResponse.toResultWithNoContent()) {
            is ResultWithNoContent.Success -> Result.Success(noContentResult.data)
            is ResultWithNoContent.Error -> {
                // 404 means the space is gone; a 400 may report that it has already ended
                when (apiResponse.raw().code) {
                    400 -> {
                        val exception = noContentResult.exception
                        // For example, a 400 whose V2 type equals SPACE_ALREADY_ENDED gives
                        // SpaceAlreadyEndedException, while a 400 with any other type, or with a
                        // V1 exception, keeps the original exception.
                        if (exception is ClusterApiErrorResponseV2Exception && exception.errorResponseV2.type == BadRequestSpace.Type.SPACE_ALREADY_ENDED.value) {
                            Result.Error(SpaceAlreadyEndedException())
                        } else {
                            Result.Error(noContentResult.exception)
                        }
                    }
                    404 -> Result.Error(SpaceNotFoundException())
                    else -> Result.Error(noContentResult.exception)
                }
            }
            is ResultWithNoContent.NoContent -> {
                // Result has only Success and Error, so a response without content must become one
                // of them. It is reported as an IOException, and the caller cannot tell it apart
                // from other I/O failures except by the message.
                Result.Error(IOException("empty response error"))
            }
        }
    }

    /**
     * payload is named in its own position and sent unchanged; success carries only EmptyResponse.
     */
    suspend fun postViolationReport(payload: ReportCreationPayload): Result<EmptyResponse> =
        toResult(
            apiService.create(ReportApi::class.java).reportViolation(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                payload = payload,
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )
        )

    suspend fun getAccountInboxUnreadCount(): Result<InboxUnreadCountResponse> =
        toResult(
            apiService.create(AccountApi::class.java).getInboxUnreadCount(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )
        )

    /**
     * Takes no arguments and returns SpaceHotTagsResponse with no status handling.
     */
    suspend fun getSpaceTagHotTags(): Result<SpaceHotTagsResponse> =
        toResult(
            apiService.create(SpaceHotTagsApi::class.java).getHotTags(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )
        )

    /**
     * Calls likeWorldRoomSet on WorldRoomSetApi with worldId as the path value.
     */
    suspend fun postWorldLike(worldId: String): Result<EmptyResponse> =
        toResult(
            apiService.create(WorldRoomSetApi::class.java).likeWorldRoomSet(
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
        )

    suspend fun getAccountLanguage(): Result<AccountLanguageResponse> =
        toResult(
            apiService.create(AccountLanguageApi::class.java).getAccountLanguage(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )
        )


    suspend fun getTemplates(): Result<CraftTemplateListResponse> =
        toResult(
            apiService.create(CraftApi::class.java).getTemplates(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )
        )

    /**
     * Sends a newly built PostRefreshAuthProviderAccountPayload while authorizing with the current
     * ID token.
     */
    suspend fun refreshAuthProvider(): Result<EmptyResponse> =
        toResult(
            apiService.create(AccountApi::class.java).refreshAuthProvider(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                payload = PostRefreshAuthProviderAccountPayload(),
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )
        )

    /**
     * count and cursor are both required and follow the platform slot in that order.
     */
    suspend fun getAccountWatchEvents(count: Int, cursor: String): Result<WatchEventsResponse> =
        toResult(
            apiService.create(AccountApi::class.java).watchEvents(
                "2.112.2402131252",
                DeviceInfo.getDeviceModel(),
                "Android",
                count,
                cursor,
                "",
                bearerToken(""),
                "",
                "83684",
                DeviceInfo.getOsVersion()
            )
        )

    suspend fun getTutorials(): Result<TutorialsResponse> =
        apiService.create(TutorialApi::class.java).getTutorials(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()

    suspend fun requestVerificationCode(): Result<EmptyResponse> =
        apiService.create(AccountEmailApi::class.java).requestEmailVerificationCode(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            RequestEmailVerificationCodeAccountEmailPayload(),
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()

    /**
     * The fourth argument is null, so this call sends no value in that slot.
     */
    suspend fun getAccountWorldLikes(): Result<WorldLikesResponse> =
        apiService.create(AccountApi::class.java).getWorldLikes(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            null,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()

    /**
     * roomSetId is the path value, the same slot getWorldRoomSetAvatarUsableMe fills with its
     * userId.
     */
    suspend fun getUsableAvatars(roomSetId: String): Result<AvatarsResponse> =
        apiService.create(WorldRoomSetApi::class.java).getUsableAvatars(
            roomSetId,
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()

    /**
     * The wrapper takes query first, but the call sends false, page, sort and then query after the
     * platform slot, so the request order differs from the parameter order.
     */
    suspend fun searchUsers(query: String, page: Int, sort: String): Result<UsersPageResponse> =
        apiService.create(AccountApi2::class.java).searchUsers(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            false,
            page,
            sort,
            query,
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()

    /**
     * Takes no arguments and calls MissionApi.getClientMissions with only the shared header
     * values.
     */
    suspend fun getAchievableMissions(): Result<ClientMissionsResponse> =
        apiService.create(MissionApi::class.java).getClientMissions(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()

    /**
     * Takes no arguments and returns UserAchievementTitlesResponse with no status handling.
     */
    suspend fun getUserAchievementTitle(): Result<UserAchievementTitlesResponse> =
        apiService.create(UserAchievementTitlesApi::class.java).getUserAchievementTitles(
            "2.112.2402131252",
            DeviceInfo.getDeviceModel(),
            "Android",
            "",
            bearerToken(""),
            "",
            "83684",
            DeviceInfo.getOsVersion(),
        ).toResult()
}
