/*
 * Looks up a user profile with one GET whose only inputs besides the headers are two optional
 * query parameters.
 */
package app.api

import mu.cluster.api.models.UserProfileV2Response
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface UserProfileApi {
  /**
   * user_id and username are each appended only when non-null. With both null the URL has no query
   * string, and nothing here stops a caller from sending both.
   */
  @GET("v1/user_profiles_v2")
  suspend fun getUserProfile(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Query("user_id") userId: String?,
    @Query("username") username: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<UserProfileV2Response>
}
