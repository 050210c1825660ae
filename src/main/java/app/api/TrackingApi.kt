/*
 * Declares a Retrofit service that posts a PostTrackingPayload to v1/tracking with the same eight
 * header values as the other services. The result is Response<EmptyResponse>, so only the status
 * code tells the caller whether the post was accepted.
 */
package app.api

import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PostTrackingPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface TrackingApi {
  @POST("v1/tracking")
  public suspend fun postTracking(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: PostTrackingPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>
}
