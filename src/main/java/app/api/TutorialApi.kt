/*
 * Declares a Retrofit service with one headers-only GET to v1/tutorial that returns
 * Response<TutorialsResponse>. The suspend call needs all eight header values, and its body is
 * null on a non-successful status.
 */
package app.api

import mu.cluster.api.models.TutorialsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

@Suppress("unused")
internal interface TutorialApi {
  @GET("v1/tutorial")
  public suspend fun getTutorials(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<TutorialsResponse>
}
