/*
 * Declares a Retrofit service that reads live-activity content: hot content overall and among
 * friends, global spaces, and spaces filtered by world room set or by tag. All five methods are
 * suspend GETs that return a retrofit2 Response and take the same eight headers as the journal
 * service. Two result shapes are used. Endpoints sized by a count query return
 * LiveActivityHotContentResponse, and endpoints that take pageSize and pageToken return
 * LiveActivityHotContentPageResponse.
 */
package app.api

import retrofit2.Response as z_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import mu.cluster.api.models.LiveActivityHotContentPageResponse
import mu.cluster.api.models.LiveActivityHotContentResponse

interface LiveActivityApi {
	/**
	 * count is a single Int query parameter, and null omits it entirely. For example, count = 10
	 * requests v1/live_activity/hots?count=10.
	 */
	@f_2("v1/live_activity/hots")
	suspend fun getHotContent(@i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("count") count_: Int?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<LiveActivityHotContentResponse>

	/**
	 * Has the same parameters and result type as getHotContent, differing only in the friend_hots
	 * path.
	 */
	@f_2("v1/live_activity/friend_hots")
	suspend fun getFriendHotContent(@i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("count") count_: Int?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<LiveActivityHotContentResponse>

	/**
	 * Paged by pageSize and pageToken instead of count, which matches its Page result type.
	 */
	@f_2("v1/live_activity/spaces/global")
	suspend fun getGlobalSpaces(@i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<LiveActivityHotContentPageResponse>

	/**
	 * It sits under spaces beside the paged by_tag endpoint, yet it takes a count and returns the
	 * non-paged response. The id must be non-null and is URL-encoded into one segment.
	 */
	@f_2("v1/live_activity/spaces/by_world_room_set_id/{world_room_set_id}")
	suspend fun getSpacesByWorldRoomSetId(@s_2("world_room_set_id") worldRoomSetId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("count") count_: Int?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<LiveActivityHotContentResponse>

	/**
	 * tag_master_id fills the path, and a null value throws IllegalArgumentException when the call
	 * is made.
	 */
	@f_2("v1/live_activity/spaces/by_tag/{tag_master_id}")
	suspend fun getSpacesByTag(@s_2("tag_master_id") tagMasterId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<LiveActivityHotContentPageResponse>
}
