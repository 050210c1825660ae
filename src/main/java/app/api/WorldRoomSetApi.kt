/*
 * Declares a Retrofit service for actions on a world room set: liking and unliking it, watching it
 * and removing the watch, listing the avatars usable in it, and creating a room from it. Each
 * method takes the world room set id first, fills it into the world_room_set_id path segment, then
 * takes the shared client headers. Each one is a suspend function that returns a retrofit2
 * Response. Only createRoom sends a body, and only createRoom and getUsableAvatars return
 * something other than EmptyResponse.
 */
package app.api

import retrofit2.Response as z_2
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import mu.cluster.api.models.AvatarsResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PostCreateRoomWorldRoomSetPayload
import mu.cluster.api.models.WorldRoomCreateResponse

interface WorldRoomSetApi {
	/**
	 * Like and unlike share one path and differ only in HTTP method, POST here and DELETE in
	 * unlikeWorldRoomSet. The journal service instead uses separate /like and /unlike paths.
	 */
	@o_2("v1/world_room_set/{world_room_set_id}/like")
	suspend fun likeWorldRoomSet(@s_2("world_room_set_id") worldRoomSetId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<EmptyResponse>

	/**
	 * No body is sent, so apart from the headers the id in the path is the whole request.
	 */
	@b_2("v1/world_room_set/{world_room_set_id}/like")
	suspend fun unlikeWorldRoomSet(@s_2("world_room_set_id") worldRoomSetId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<EmptyResponse>

	/**
	 * A watch is added with a POST to /watch but removed by deleteWatch with a POST to
	 * /watch/delete, not a DELETE. This interface therefore mixes two removal styles, and editing
	 * one path must not assume the other's method.
	 */
	@o_2("v1/world_room_set/{world_room_set_id}/watch")
	suspend fun watchWorldRoomSet(@s_2("world_room_set_id") worldRoomSetId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<EmptyResponse>

	/**
	 * As with every path method here, a null id throws IllegalArgumentException when the call is
	 * made, before any server reply.
	 */
	@o_2("v1/world_room_set/{world_room_set_id}/watch/delete")
	suspend fun deleteWatch(@s_2("world_room_set_id") worldRoomSetId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<EmptyResponse>

	/**
	 * A read-only GET that returns AvatarsResponse. body() is null on an error status, so check
	 * isSuccessful before using it.
	 */
	@f_2("v1/world_room_set/{world_room_set_id}/usable_avatars")
	suspend fun getUsableAvatars(@s_2("world_room_set_id") worldRoomSetId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<AvatarsResponse>

	/**
	 * The payload sits in fifth place, after the id and three headers, so positional callers must
	 * put it there. Retrofit refuses a null payload with IllegalArgumentException.
	 */
	@o_2("v1/world_room_set/{world_room_set_id}/create_room")
	suspend fun createRoom(@s_2("world_room_set_id") worldRoomSetId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @a_2 payload_: PostCreateRoomWorldRoomSetPayload?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<WorldRoomCreateResponse>
}
