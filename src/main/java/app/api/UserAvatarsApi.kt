/*
 * Declares a single Retrofit call that fetches the avatars belonging to the user.
 */
package app.api

import mu.cluster.api.models.UserAvatarsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The request has no path, query or body values, so the eight headers are all it sends besides the
 * fixed path. The result arrives typed as UserAvatarsResponse.
 */
interface UserAvatarsApi {
  /**
   * Get user's avatars
   * Get avatars that belong to the user.
   */
  @GET("v1/avatars/own")
  suspend fun getOwnAvatars(
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserAvatarsResponse>
}
