/*
 * Declares a Retrofit service with a single POST to v1/tokens. It serializes a PostApiTokenPayload
 * with the Retrofit instance's converter and returns Response<TokenPostResponse>. It needs all
 * eight client and auth header values on each call, and a non-2xx status yields a null body
 * instead of an exception.
 */
package app.api

import mu.cluster.api.models.PostApiTokenPayload
import mu.cluster.api.models.TokenPostResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@Suppress("unused")
internal interface ApiTokenApi {
  @POST("v1/tokens")
  public suspend fun createApiToken(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: PostApiTokenPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<TokenPostResponse>
}
