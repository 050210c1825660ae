/*
 * Issues a GET to v1/force_update that carries headers only, so the client version and platform
 * headers are the request's whole input.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ForceUpdateApi {
  /**
   * Response<Unit> yields no parsed body, so callers can act only on the status code and the
   * response headers.
   */
  @GET("v1/force_update")
  suspend fun getForceUpdate(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<Unit>
}
