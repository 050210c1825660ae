/*
 * Declares a Retrofit service for journal endpoints: creating, deleting, hiding, liking and
 * unliking a journal, reading one journal and its liking users, and paging through journal lists
 * for a user, followed accounts, friends, recommendations, a world and an event. Retrofit builds
 * the implementation and resolves each relative path against the client's base URL, so that base
 * URL must end with a slash. Every method is a suspend function, so calls must run inside a
 * coroutine. Each method returns a retrofit2 Response, so an HTTP error status arrives as a
 * response to inspect rather than as a thrown exception, while network and conversion failures
 * still throw. Every method takes the same eight headers, which must be supplied on each call.
 */
package app.api

import retrofit2.Response as z_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.HideJournalPayload
import mu.cluster.api.models.JournalLikingUsersResponse
import mu.cluster.api.models.JournalResponse
import mu.cluster.api.models.JournalsResponse
import mu.cluster.api.models.PostJournalPayload

/**
 * Callers usually pass these arguments by position, and most of them are String?, so swapping two
 * header arguments still compiles but sends each value under the other header name; named
 * arguments avoid that. When a header argument is null, Retrofit leaves that header out of the
 * request instead of sending an empty value.
 */
interface JournalApi {
	/**
	 * The payload is sent as the POST body through the converter the Retrofit instance was built
	 * with. The parameter is nullable, but Retrofit rejects a null body with
	 * IllegalArgumentException before any request goes out. The body sits between header
	 * parameters, so positional callers must keep it in fourth place.
	 */
	@o_2("v1/journals")
	suspend fun createJournal(@i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @a_2 payload_: PostJournalPayload?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<EmptyResponse>

	/**
	 * Deletion is a POST to a /delete sub-path rather than an HTTP DELETE, so no body is sent and
	 * only the path id names the journal. A null journalId_ makes Retrofit throw
	 * IllegalArgumentException. The id is URL-encoded into a single path segment, so "a/b" is sent
	 * as "a%2Fb".
	 */
	@o_2("v1/journals/{journal_id}/delete")
	suspend fun deleteJournal(@s_2("journal_id") journalId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<EmptyResponse>

	@o_2("v1/journals/{journal_id}/hide")
	suspend fun hideJournal(@s_2("journal_id") journalId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @a_2 payload_: HideJournalPayload?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<EmptyResponse>

	/**
	 * Unliking is its own POST endpoint rather than a DELETE on the like path, and it sends no
	 * body; with EmptyResponse as the type, the outcome is read from the response status.
	 */
	@o_2("v1/journals/{journal_id}/unlike")
	suspend fun unlikeJournal(@s_2("journal_id") journalId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<EmptyResponse>

	/**
	 * This is the counterpart of unlikeJournal. Each call sends a new POST, and nothing in this
	 * interface blocks repeated likes.
	 */
	@o_2("v1/journals/{journal_id}/like")
	suspend fun likeJournal(@s_2("journal_id") journalId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<EmptyResponse>

	/**
	 * Paged with the pageSize and pageToken query parameters, and a null for either drops that
	 * parameter. For example, getLikingUsers("j1", …, 20, null, …) requests
	 * v1/journals/j1/liking_users?pageSize=20.
	 */
	@f_2("v1/journals/{journal_id}/liking_users")
	suspend fun getLikingUsers(@s_2("journal_id") journalId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<JournalLikingUsersResponse>

	/**
	 * Response.body() is null when the status is not successful, so check isSuccessful, or read
	 * errorBody, before using the JournalResponse.
	 */
	@f_2("v1/journals/{journal_id}")
	suspend fun getJournal(@s_2("journal_id") journalId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<JournalResponse>

	/**
	 * This and the next five methods all return JournalsResponse and take the same pageSize and
	 * pageToken pair, differing only in their path. This one, getWorldJournals and
	 * getEventJournals also need a non-null path id.
	 */
	@f_2("v1/journals/users/{user_id}")
	suspend fun getUserJournals(@s_2("user_id") userId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<JournalsResponse>

	/**
	 * Has no path parameter, so the request differs from getFriendJournals and
	 * getRecommendedJournals only in its final path segment.
	 */
	@f_2("v1/journals/follows")
	suspend fun getFollowedJournals(@i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<JournalsResponse>

	@f_2("v1/journals/friends")
	suspend fun getFriendJournals(@i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<JournalsResponse>

	@f_2("v1/journals/recommended")
	suspend fun getRecommendedJournals(@i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<JournalsResponse>

	/**
	 * world_room_set_id is the same path name that getEventJournals uses. The two differ only in
	 * the worlds versus events segment, so passing the same id to both targets two different
	 * lists.
	 */
	@f_2("v1/journals/worlds/{world_room_set_id}")
	suspend fun getWorldJournals(@s_2("world_room_set_id") worldRoomSetId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<JournalsResponse>

	@f_2("v1/journals/events/{world_room_set_id}")
	suspend fun getEventJournals(@s_2("world_room_set_id") worldRoomSetId_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<JournalsResponse>
}
