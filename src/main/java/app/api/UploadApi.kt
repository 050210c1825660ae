/*
 * Declares a Retrofit service that posts an UploadPoliciesPayload to v1/upload/file/policies and
 * returns Response<UploadFilePoliciesResponse>. The payload is serialized by the Retrofit
 * instance's converter.
 */
package app.api

import mu.cluster.api.models.UploadFilePoliciesResponse
import mu.cluster.api.models.UploadPoliciesPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@Suppress("unused")
internal interface UploadApi {
  /**
   * The same eight header values as every other endpoint are required, and on a non-2xx status the
   * UploadFilePoliciesResponse body is null.
   */
  @POST("v1/upload/file/policies")
  public suspend fun requestUploadFilePolicies(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: UploadPoliciesPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<UploadFilePoliciesResponse>
}
