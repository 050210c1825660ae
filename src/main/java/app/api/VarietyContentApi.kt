/*
 * Fetches the pickup content with a GET that carries headers only; the mobile variant is fixed by
 * the path, not by any argument.
 */
package app.api

import mu.cluster.api.models.VarietyContentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface VarietyContentApi {
  /**
   * The return type is Response, so a non-2xx status gives a null body() instead of an exception.
   */
  @GET("v1/variety_content/pickup/mobile")
  suspend fun getMobilePickup(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<VarietyContentResponse>
}
