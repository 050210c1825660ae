/*
 * Declares a Retrofit service with one headers-only GET to v1/user/accounting that returns
 * Response<UserCoinResponse>. Callers must pass all eight header values and check isSuccessful
 * before reading the body, which is null on failure.
 */
package app.api

import mu.cluster.api.models.UserCoinResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

@Suppress("unused")
internal interface UserAccountingApi {
  @GET("v1/user/accounting")
  public suspend fun getUserAccounting(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<UserCoinResponse>
}
