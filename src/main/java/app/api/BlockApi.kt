/*
 * Declares two Retrofit calls that block or unblock one user by id. Both are POSTs with no body,
 * and the last path segment, add or delete, carries the action.
 */
package app.api

import mu.cluster.api.models.EmptyResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both methods take the same id and eight headers and differ only in path, so swapping them
 * inverts the effect. The id is percent-encoded into the path. With EmptyResponse as the body
 * type, a caller normally checks only isSuccessful and the code, and a 204 reply yields a null
 * body without the converter running.
 */
interface BlockApi {
  /**
   * Delete block
   * Unblock the given user.
   */
  @POST("v1/block/{user_id}/delete")
  suspend fun deleteBlock(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<EmptyResponse>

  /**
   * Create block
   * Block the given user.
   */
  @POST("v1/block/{user_id}/add")
  suspend fun addBlock(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<EmptyResponse>
}
