/*
 * Declares the Retrofit calls for worlds: reading one world or its editing view, listing by
 * creator, listing the caller's own worlds, play history and search, plus delete and patch. Each
 * suspend method builds one request from its annotated parameters, with no state shared between
 * calls. Nullable query and header arguments are dropped when null, while the app-version and
 * device headers are always sent. Two listing calls page by token (getWorldsByCreator,
 * getOursWorlds) and search pages by number (searchWorlds), so paging code cannot serve both
 * styles unchanged.
 */
package app.api

import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.api.models.LantaDexResponse
import mu.cluster.api.models.WorldEditingResponse
import mu.cluster.api.models.WorldOursResponse
import mu.cluster.api.models.WorldPatchResponse
import mu.cluster.api.models.WorldPlayHistoriesResponse
import mu.cluster.api.models.WorldSearchResponse
import mu.cluster.api.models.WorldSummariesPageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface WorldApi {
  /**
   * The creator's user id is the only path input. pageSize and pageToken go out under these exact
   * camelCase query names, and each is left out when null.
   */
  @GET("v1/worlds/by_creator_user_id/{user_id}")
  suspend fun getWorldsByCreator(
    @Path("user_id") userId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Query("pageSize") pageSize: Int?,
    @Query("pageToken") pageToken: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<WorldSummariesPageResponse>
  /**
   * Returns LantaDexResponse for the id. deleteWorld and patchWorld use this same URL, and only
   * the verb selects the operation.
   */
  @GET("v1/worlds/{world_room_set_id}")
  suspend fun getWorld(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<LantaDexResponse>
  /**
   * Reads the editing view of the same world id, a resource separate from getWorld's.
   */
  @GET("v1/worlds/{world_room_set_id}/editing")
  suspend fun getWorldEditing(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<WorldEditingResponse>
  /**
   * filter and q are passed through as raw strings, so a mistyped filter value reaches the server
   * unchecked. Paging works as in getWorldsByCreator, with pageSize and pageToken each omitted
   * when null.
   */
  @GET("v1/worlds/ours")
  suspend fun getOursWorlds(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Query("filter") filter: String?,
    @Query("pageSize") pageSize: Int?,
    @Query("pageToken") pageToken: String?,
    @Query("q") query: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<WorldOursResponse>
  /**
   * Takes no paging or query parameters, so one call yields one WorldPlayHistoriesResponse.
   */
  @GET("v1/worlds/play_history")
  suspend fun getPlayHistory(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<WorldPlayHistoriesResponse>
  /**
   * Pages by page and count rather than by token. Query values are written with toString, so true
   * becomes allowEvent=true, and null arguments are skipped. For example, allowEvent=null,
   * count=20, page=2, query="cat" and sort=null give v1/worlds/search?count=20&page=2&q=cat.
   */
  @GET("v1/worlds/search")
  suspend fun searchWorlds(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Query("allowEvent") allowEvent: Boolean?,
    @Query("count") count: Int?,
    @Query("page") page: Int?,
    @Query("q") query: String?,
    @Query("sort") sort: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<WorldSearchResponse>
  /**
   * This DELETE sends no body and its result type is EmptyResponse, so success is read from
   * isSuccessful or the status code.
   */
  @DELETE("v1/worlds/{world_room_set_id}")
  suspend fun deleteWorld(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<EmptyResponse>
  /**
   * Unlike patchCraft, the PATCH reply is parsed into WorldPatchResponse, which is non-null only
   * when isSuccessful.
   */
  @PATCH("v1/worlds/{world_room_set_id}")
  suspend fun patchWorld(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Body payload: PatchWorldPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<WorldPatchResponse>
}
