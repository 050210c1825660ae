/*
 * Declares Retrofit calls for the follow graph of one user id: paging through who follows that
 * user and whom that user follows, and following or unfollowing the user. All four put the id
 * under v1/user_follows/{user_id}, so one id string serves the whole set, percent-encoded on the
 * way out. The two reads page through nullable pageSize and pageToken queries. The two writes are
 * POSTs with their own payload types, and each reports its result only through the status of an
 * EmptyResponse.
 */
package app.api

import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.PostFollowDeleteUserFollowPayload
import mu.cluster.api.models.PostFollowUserFollowPayload
import mu.cluster.api.models.UserFollowersResponse
import mu.cluster.api.models.UserFollowsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Null page arguments are dropped from the URL, so getFollowers("u1", pageSize = null, pageToken =
 * null) requests v1/user_follows/u1/followers with no query string. With pageSize = 50 and token
 * "t", the request is followers?pageSize=50&pageToken=t. Unfollowing is a POST to an unfollow
 * segment, not an HTTP DELETE. It still needs a PostFollowDeleteUserFollowPayload body even though
 * the target id is already in the path. Every method needs all eight header strings, and a failing
 * status comes back inside the Response rather than as an exception.
 */
interface UserFollowsApi {
  /**
   * Get user followers
   * Get a list of users that follow the given user.
   */
  @GET("v1/user_follows/{user_id}/followers")
  suspend fun getFollowers(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Query("pageSize") pageSize: kotlin.Int?,
    @Query("pageToken") pageToken: kotlin.String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserFollowersResponse>

  /**
   * Delete follow
   * Unfollow a user.
   */
  @POST("v1/user_follows/{user_id}/unfollow")
  suspend fun unfollow(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Body payload: PostFollowDeleteUserFollowPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<EmptyResponse>

  /**
   * Get user follows
   * Get a list of users the given user is following.
   */
  @GET("v1/user_follows/{user_id}/follows")
  suspend fun getFollows(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Query("pageSize") pageSize: kotlin.Int?,
    @Query("pageToken") pageToken: kotlin.String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserFollowsResponse>

  /**
   * Create follow
   * Follow a user.
   */
  @POST("v1/user_follows/{user_id}/follow")
  suspend fun follow(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Body payload: PostFollowUserFollowPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<EmptyResponse>
}
