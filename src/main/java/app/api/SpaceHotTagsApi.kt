package app.api

import mu.cluster.api.models.SpaceHotTagsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Declares one Retrofit GET that reads the hot tags for spaces, sending only the shared eight
 * headers and returning the raw Response.
 */
interface SpaceHotTagsApi {
  @GET("v1/spaces/hot_tags")
  public suspend
      fun getHotTags(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<SpaceHotTagsResponse> 
}
