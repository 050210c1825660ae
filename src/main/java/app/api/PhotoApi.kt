/*
 * Declares photo endpoints on a Retrofit client: fetching one photo by id, listing photos page by
 * page, and deleting a photo. Each is a suspend call that returns Response, so an HTTP failure
 * arrives as a status with a null body rather than as an exception. All three methods take the
 * same eight header strings in the same order.
 */
package app.api

import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PhotoListResponse
import mu.cluster.api.models.PhotoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PhotoApi {
  @GET("v1/photos/{photo_id}")
  public suspend
      fun getPhoto(@Path("photo_id") photoId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<PhotoResponse> 

  @GET("v1/photos")
  public suspend
      /**
       * Both paging parameters are nullable, and Retrofit omits null query values, so a call with
       * two nulls requests the plain v1/photos path. A first page can therefore be asked for
       * without any token.
       */
      fun listPhotos(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Query("pageSize") pageSize: Int?,
      @Query("pageToken") pageToken: String?,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<PhotoListResponse> 

  @POST("v1/photos/{photo_id}/delete")
  public suspend
      /**
       * Deletion is a POST to a /delete sub-path with no body; the photo id in the path is the
       * only thing that selects what is deleted.
       */
      fun deletePhoto(@Path("photo_id") photoId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<EmptyResponse> 
}
