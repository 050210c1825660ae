/*
 * Declares two mission endpoints on a Retrofit client: a GET that reads the client's missions and
 * a POST that reports mission progress. Both are suspend calls that return the raw Response, and
 * both take the same eight header strings in the same order. A failed status therefore comes back
 * for the caller to check rather than being thrown.
 */
package app.api

import mu.cluster.api.models.ClientMissionsResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PostProgressMissionPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface MissionApi {
  @GET("v1/mission/client")
  public suspend
      fun getClientMissions(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<ClientMissionsResponse> 

  @POST("v1/mission/progress")
  public suspend
      /**
       * The progress report is the body, serialized by the converter of the Retrofit instance.
       * Success yields only an EmptyResponse, so refreshed mission state has to be read back
       * through getClientMissions.
       */
      fun postMissionProgress(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Body payload: PostProgressMissionPayload,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<EmptyResponse> 
}
