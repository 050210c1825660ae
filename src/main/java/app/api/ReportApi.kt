/*
 * Declares one Retrofit POST that files a violation report. The report payload goes in the body,
 * with the shared eight headers, and the result is only an EmptyResponse status.
 */
package app.api

import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.ReportCreationPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ReportApi {
  @POST("v1/report/violation")
  public suspend
      fun reportViolation(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Body payload: ReportCreationPayload,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<EmptyResponse> 
}
