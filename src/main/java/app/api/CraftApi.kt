/*
 * Declares the Retrofit calls for crafts under v1/crafts, where each suspend method is one HTTP
 * request built from its annotated parameters, with no state shared between calls. The caller
 * passes every header on each call. X-Cluster-App-Version and X-Cluster-Device are non-null and
 * always sent, while each nullable header is left out of the request when it is null. Every method
 * returns Response<T>, so an HTTP error status comes back as a Response with isSuccessful false
 * rather than as an exception, while transport failures still throw from the suspending call.
 */
package app.api

import mu.cluster.api.models.CraftCreationPayload
import mu.cluster.api.models.CraftCreationResponse
import mu.cluster.api.models.CraftDetailResponse
import mu.cluster.api.models.CraftEditingResponse
import mu.cluster.api.models.CraftListResponse
import mu.cluster.api.models.CraftMemberListResponse
import mu.cluster.api.models.CraftPublishingResponse
import mu.cluster.api.models.CraftTemplateListResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PatchCraftPayload
import mu.cluster.api.models.PostAllowUsersCraftPayload
import mu.cluster.api.models.PostDisallowUserCraftPayload
import mu.cluster.api.models.PostPublishCraftPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit implements this at runtime. The paths have no leading slash, so they resolve against
 * the base URL's path.
 */
interface CraftApi {
  /**
   * userId comes before worldRoomSetId, the reverse of their order in the URL. Both are String, so
   * a positional call that swaps them still compiles and hits the wrong path; named arguments
   * avoid that. Path values are URL-encoded before substitution.
   */
  @POST("v1/crafts/{world_room_set_id}/disallow/{user_id}")
  suspend fun disallowUser(
    @Path("user_id") userId: String,
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Body payload: PostDisallowUserCraftPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<EmptyResponse>

  /**
   * Unlike disallowUser, no user id goes in the path: the users to allow travel in
   * PostAllowUsersCraftPayload, sent as the POST body.
   */
  @POST("v1/crafts/{world_room_set_id}/allow")
  suspend fun allowUsers(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Body payload: PostAllowUsersCraftPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<EmptyResponse>
  /**
   * No body is sent, so the path segment alone identifies the craft. On a non-2xx status body() is
   * null and any server message is only in errorBody().
   */
  @DELETE("v1/crafts/{world_room_set_id}")
  suspend fun deleteCraft(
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
   * This is the same URL as deleteCraft and patchCraft, so only the HTTP verb annotation decides
   * whether the craft is read, removed or edited. body() holds a CraftDetailResponse only when
   * isSuccessful.
   */
  @GET("v1/crafts/{world_room_set_id}")
  suspend fun getCraft(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<CraftDetailResponse>
  /**
   * Reads the editing sub-resource of the same world_room_set_id, which comes back as a different
   * type from getCraft's detail.
   */
  @GET("v1/crafts/{world_room_set_id}/editing")
  suspend fun getCraftEditing(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<CraftEditingResponse>
  /**
   * No paging parameters are declared, so each call yields exactly one CraftMemberListResponse.
   */
  @GET("v1/crafts/{world_room_set_id}/members")
  suspend fun getMembers(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<CraftMemberListResponse>
  /**
   * The literal templates segment sits where other methods put an id, so getCraft with the id
   * "templates" builds this same URL.
   */
  @GET("v1/crafts/templates")
  suspend fun getTemplates(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<CraftTemplateListResponse>
  /**
   * Takes no path, query or body, so nothing in the request narrows the list except the headers.
   * It shares its URL with createCraft, and the verb chooses between them.
   */
  @GET("v1/crafts")
  suspend fun listCrafts(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<CraftListResponse>
  /**
   * Sends PatchCraftPayload to the URL getCraft reads. The reply is EmptyResponse, so the updated
   * craft has to be read again with getCraft.
   */
  @PATCH("v1/crafts/{world_room_set_id}")
  suspend fun patchCraft(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Body payload: PatchCraftPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<EmptyResponse>
  /**
   * Unlike patchCraft and deleteCraft, this write returns a parsed body, CraftPublishingResponse,
   * which is non-null only on a successful status.
   */
  @POST("v1/crafts/{world_room_set_id}/publish")
  suspend fun publishCraft(
    @Path("world_room_set_id") worldRoomSetId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Body payload: PostPublishCraftPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<CraftPublishingResponse>
  /**
   * This is the only craft write with no world_room_set_id in the path; it posts
   * CraftCreationPayload to the collection URL.
   */
  @POST("v1/crafts")
  suspend fun createCraft(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Body payload: CraftCreationPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<CraftCreationResponse>
}
