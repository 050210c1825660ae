/*
 * Declares a Retrofit endpoint that fetches the avatars usable in one room. The suspend call
 * returns the raw Response, so a non-2xx status comes back as a value to check rather than as an
 * exception.
 */
package app.api

import mu.cluster.api.models.AvatarsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AvatarApi {
  @GET("v1/rooms/{room_id}/usable_avatars")
  public suspend
      /**
       * roomId is URL-encoded into the path, so an id that contains a slash is sent as %2F and
       * does not become an extra path segment.
       */
      fun getUsableAvatars(@Path("room_id") roomId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<AvatarsResponse> 
}
