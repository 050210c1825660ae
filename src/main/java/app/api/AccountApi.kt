/*
 * Declares the Retrofit service for the account endpoints under v1/account. Each method maps to
 * one HTTP call, and its annotations set the verb, the path, the headers, the query and the body.
 * Every method takes the same eight client and auth header values, so callers must supply all of
 * them on every call. Endpoints that need input add a @Body payload or query parameters. The
 * methods are suspend functions returning Response<T>, so a non-2xx status comes back as a
 * Response with isSuccessful false and a null body instead of an exception, while transport
 * failures still throw.
 */
package app.api

import mu.cluster.api.models.AccountAddressResponse
import mu.cluster.api.models.AccountFirebaseAuthCustomTokenResponse
import mu.cluster.api.models.AccountNotificationSettingsPayload
import mu.cluster.api.models.AccountNotificationSettingsResponse
import mu.cluster.api.models.AccountRegistrationTokenPayload
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.HomeWorldResponse
import mu.cluster.api.models.InboxListResponse
import mu.cluster.api.models.InboxUnreadCountResponse
import mu.cluster.api.models.PostCheckBannedAccountPayload
import mu.cluster.api.models.PostCheckForValidAuthAccountPayload
import mu.cluster.api.models.PostCurrentAvatarAccountPayload
import mu.cluster.api.models.PostRefreshAuthProviderAccountPayload
import mu.cluster.api.models.UsersResponse
import mu.cluster.api.models.WatchEventsResponse
import mu.cluster.api.models.WorldLikesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Suppressing unused warnings only silences the compiler for endpoints no caller reaches and has
 * no runtime effect. Because the interface is internal, only this module can refer to the service.
 */
@Suppress("unused")
internal interface AccountApi {
  /**
   * pageSize is nullable, and Retrofit drops a null query parameter from the URL. pageToken is a
   * non-null String, so it is sent on every call. For example, pageSize = 20 gives
   * v1/account/watch_events?pageSize=20&pageToken=<token>, with the query pairs in parameter
   * order. Paths have no leading slash, so they resolve beneath the path of the Retrofit base URL.
   */
  @GET("v1/account/watch_events")
  public suspend fun watchEvents(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Query("pageSize") pageSize: Int?,
    @Query("pageToken") pageToken: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<WatchEventsResponse>

  /**
   * Deleting a registration token is a POST to its own path, not an HTTP DELETE. It takes the same
   * AccountRegistrationTokenPayload type as registerToken, so both requests serialize the same
   * model with the same converter.
   */
  @POST("v1/account/registration_token/delete")
  public suspend fun deleteRegistrationToken(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: AccountRegistrationTokenPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * filter is the only optional input. When it is null the request goes out with no query string
   * at all; a non-null value is URL-encoded into ?filter=.
   */
  @GET("v1/account/world_likes")
  public suspend fun getWorldLikes(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Query("filter") filter: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<WorldLikesResponse>

  @POST("v1/account/inbox/read")
  public suspend fun markInboxRead(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * Shares its path with setNotificationSettings, and only the verb differs. Changing one path
   * without the other would split reading and writing across two URLs.
   */
  @GET("v1/account/notification_settings")
  public suspend fun getNotificationSettings(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<AccountNotificationSettingsResponse>

  /**
   * Takes the same page parameters as watchEvents: a null pageSize is left out of the query, while
   * pageToken is always sent because its type is non-null.
   */
  @GET("v1/account/inbox")
  public suspend fun getInbox(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Query("pageSize") pageSize: Int?,
    @Query("pageToken") pageToken: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<InboxListResponse>

  /**
   * The PostRefreshAuthProviderAccountPayload is serialized by the converter registered on the
   * Retrofit instance, so its field names on the wire depend on that converter's settings.
   */
  @POST("v1/account/refresh_auth_provider")
  public suspend fun refreshAuthProvider(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: PostRefreshAuthProviderAccountPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * This is the write half of the notification settings pair. It sends
   * AccountNotificationSettingsPayload while the read returns AccountNotificationSettingsResponse,
   * so the two shapes are separate models.
   */
  @POST("v1/account/notification_settings")
  public suspend fun setNotificationSettings(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: AccountNotificationSettingsPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * Takes the same payload type as deleteRegistrationToken, and the two calls differ only in path,
   * so the same payload object can be passed to either.
   */
  @POST("v1/account/registration_token")
  public suspend fun registerToken(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: AccountRegistrationTokenPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * The body type is EmptyResponse, so any distinction the server makes reaches the caller only
   * through code() or errorBody().
   */
  @POST("v1/account/check_valid_auth")
  public suspend fun checkValidAuth(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: PostCheckForValidAuthAccountPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * A GET with headers only. The HomeWorldResponse body is null whenever the status is not
   * successful, so callers must check before reading it.
   */
  @GET("v1/account/home_world")
  public suspend fun getHomeWorld(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<HomeWorldResponse>

  @POST("v1/account/firebase_auth_custom_token")
  public suspend fun getFirebaseAuthCustomToken(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<AccountFirebaseAuthCustomTokenResponse>

  /**
   * Posts a PostCheckBannedAccountPayload and gets EmptyResponse back, so the HTTP status alone
   * carries the outcome.
   */
  @POST("v1/account/check_banned")
  public suspend fun checkBanned(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: PostCheckBannedAccountPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * Has no paging or filter inputs, so one call returns everything the server puts into a single
   * UsersResponse body.
   */
  @GET("v1/account/blocked_users")
  public suspend fun getBlockedUsers(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<UsersResponse>

  /**
   * Posts a PostCurrentAvatarAccountPayload. A successful status is the only confirmation, because
   * the response body is EmptyResponse.
   */
  @POST("v1/account/current_avatar")
  public suspend fun setCurrentAvatar(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: PostCurrentAvatarAccountPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * A headers-only GET whose AccountAddressResponse body is null on a non-successful status.
   */
  @GET("v1/account/address")
  public suspend fun getAddress(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<AccountAddressResponse>

  /**
   * A headers-only GET under the v1/account/inbox prefix, which it shares with getInbox and
   * markInboxRead.
   */
  @GET("v1/account/inbox/unread_count")
  public suspend fun getInboxUnreadCount(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<InboxUnreadCountResponse>
}
