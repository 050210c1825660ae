package app.api

import mu.cluster.api.models.SpacePreEnterInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SpacePreEnterApi {
  @GET("v1/spaces/by_room_id/{room_id}/pre_enter_info")
  public suspend
      /**
       * Looks up a space by its room id rather than by a space id, returning the information used
       * before entering it. The room id is URL-encoded into the by_room_id path segment.
       */
      fun getPreEnterInfo(@Path("room_id") roomId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<SpacePreEnterInfoResponse> 
}
