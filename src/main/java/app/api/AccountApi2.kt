/*
 * Declares Retrofit endpoints for the signed-in account and for looking up other users: reading,
 * patching and deleting the account, changing the username, fetching a profile by username and
 * searching users. A Retrofit instance turns the interface into a client. Each call suspends,
 * sends one HTTP request and hands back a Response wrapper. An error status therefore arrives as a
 * Response whose isSuccessful is false rather than as an exception, while network and conversion
 * failures do throw. All six methods take the same eight header values, which the caller must
 * gather for every call, since none has a default.
 */
package app.api

import mu.cluster.api.models.DeleteMeUserPayload
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PatchMeUserPayload
import mu.cluster.api.models.PatchMeUsernameUserPayload
import mu.cluster.api.models.UserPrivateResponse
import mu.cluster.api.models.UserProfileResponse
import mu.cluster.api.models.UsersPageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApi2 {
  /**
   * Get account
   * Get the user&#39;s account.
   */
  @GET("v1/account")
  suspend fun getAccount(
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserPrivateResponse>

  /**
   * Delete account
   * Delete the user&#39;s account.
   */
  @POST("v1/account/delete")
  suspend fun deleteAccount(
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Body payload: DeleteMeUserPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<EmptyResponse>

  /**
   * Update username
   * Update the authenticated user&#39;s username.
   */
  @PATCH("v1/account/username")
  suspend fun patchUsername(
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Body payload: PatchMeUsernameUserPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserPrivateResponse>

  /**
   * Get user profile
   * Get a user&#39;s profile.
   */
  @GET("v1/users/profile/{username}")
  suspend fun getUserProfile(
    @Path("username") username: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserProfileResponse>

  /**
   * Search for users
   * Search for users that match the query.
   */
  @GET("v1/users/search")
  suspend fun searchUsers(
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Query("includeHiddenUser") includeHiddenUser: kotlin.Boolean?,
    @Query("pageSize") pageSize: kotlin.Int?,
    @Query("pageToken") pageToken: kotlin.String?,
    @Query("q") q: kotlin.String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UsersPageResponse>

  /**
   * Update account
   * Update the authenticated user&#39;s account details.
   */
  @PATCH("v1/account")
  suspend fun patchAccount(
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Body payload: PatchMeUserPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserPrivateResponse>
}
