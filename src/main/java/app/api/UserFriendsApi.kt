/*
 * Declares Retrofit calls for friend requests and friend lists: sending and cancelling a request
 * to a user, getting the user's friend requests, and reading a given user's friends and friend
 * count. Sending and cancelling share the path v1/user_friends/request/{user_id} and differ only
 * in HTTP method, POST against DELETE. A GET on the bare v1/user_friends/request path lists
 * requests without any id. None of the calls has a body or query parameters, so each is fully
 * defined by its method, its path and the eight headers.
 */
package app.api

import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.UserFriendRequestsResponse
import mu.cluster.api.models.UserFriendsCountResponse
import mu.cluster.api.models.UserFriendsResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The count lives under v1/user_friends/by_user_id/{user_id}/count, while the list is the shorter
 * v1/user_friends/{user_id}. For id "u1" the two requests are therefore
 * v1/user_friends/by_user_id/u1/count and v1/user_friends/u1. Unlike the follow lists, getFriends
 * takes no pageSize or pageToken, so the request offers no paging controls. The id is
 * percent-encoded, so an id holding a slash cannot split into extra path segments. Both mutating
 * calls return EmptyResponse, so their outcome is read from the status code, and a 204 gives a
 * null body.
 */
interface UserFriendsApi {
  /**
   * Send friend request
   * Send a friend request to the given user.
   */
  @POST("v1/user_friends/request/{user_id}")
  suspend fun sendFriendRequest(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<EmptyResponse>

  /**
   * Get friends count
   * Get a count of friends a user has.
   */
  @GET("v1/user_friends/by_user_id/{user_id}/count")
  suspend fun getFriendsCount(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserFriendsCountResponse>

  /**
   * Get friend requests
   * Get the user&#39;s friend requests.
   */
  @GET("v1/user_friends/request")
  suspend fun getFriendRequests(
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserFriendRequestsResponse>

  /**
   * Get friends
   * Get a list of the given user&#39;s friends.
   */
  @GET("v1/user_friends/{user_id}")
  suspend fun getFriends(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<UserFriendsResponse>

  /**
   * Cancel friend request
   * Cancel friend request sent to given user.
   */
  @DELETE("v1/user_friends/request/{user_id}")
  suspend fun cancelFriendRequest(
    @Path("user_id") userId: kotlin.String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<EmptyResponse>
}
