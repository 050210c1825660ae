/*
 * Declares read-only Retrofit endpoints for events and rooms: one event by id, a paged list of
 * events made by a given user, and one room by id. Every method is a suspend GET that returns
 * Response, so an error status comes back as a value. Each method takes the same eight header
 * strings in the same order. The path ids are URL-encoded before they are placed into the URL.
 */
package app.api

import mu.cluster.api.models.EventDetailResponse
import mu.cluster.api.models.EventSummariesPageResponse
import mu.cluster.api.models.RoomResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface RoomEventApi {
  @GET("v1/events/{world_room_set_id}")
  public suspend
      /**
       * The event is addressed by a world_room_set_id path segment under v1/events. Because
       * getEvent and listEventsByCreator share that prefix, the fixed by_creator_user_id segment
       * is what tells the two routes apart.
       */
      fun getEvent(@Path("world_room_set_id") worldRoomSetId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<EventDetailResponse> 

  @GET("v1/events/by_creator_user_id/{user_id}")
  public suspend
      /**
       * pageSize may be null and is then left out of the query. pageToken is non-null, so it is
       * always sent, and the caller must supply a value even for the first page.
       */
      fun listEventsByCreator(@Path("user_id") userId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Query("pageSize") pageSize: Int?,
      @Query("pageToken") pageToken: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<EventSummariesPageResponse> 

  @GET("v1/rooms/{room_id}")
  public suspend
      /**
       * Sits in this interface although its path is v1/rooms rather than v1/events. It returns a
       * RoomResponse for the given room id.
       */
      fun getRoom(@Path("room_id") roomId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<RoomResponse> 
}
