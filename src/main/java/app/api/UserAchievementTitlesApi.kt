/*
 * Declares a Retrofit service with one headers-only GET to v1/user_achievement_titles that returns
 * Response<UserAchievementTitlesResponse>. Like every other call here it is a suspend function
 * needing all eight header values, and its body is null when the status is not successful.
 */
package app.api

import mu.cluster.api.models.UserAchievementTitlesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

@Suppress("unused")
internal interface UserAchievementTitlesApi {
  @GET("v1/user_achievement_titles")
  public suspend fun getUserAchievementTitles(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<UserAchievementTitlesResponse>
}
