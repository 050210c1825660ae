/*
 * Declares a Retrofit service that reads and writes the account language on the single path
 * v1/account/language, told apart only by verb. The POST sends an AccountLanguagePayload and
 * returns EmptyResponse, while the GET returns AccountLanguageResponse. Both need all eight header
 * values on each call.
 */
package app.api

import mu.cluster.api.models.AccountLanguagePayload
import mu.cluster.api.models.AccountLanguageResponse
import mu.cluster.api.models.EmptyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

@Suppress("unused")
internal interface AccountLanguageApi {
  /**
   * Only the status code reports success, since the body type is EmptyResponse.
   */
  @POST("v1/account/language")
  public suspend fun setAccountLanguage(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: AccountLanguagePayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * The AccountLanguageResponse body is null whenever the status is not successful.
   */
  @GET("v1/account/language")
  public suspend fun getAccountLanguage(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<AccountLanguageResponse>
}
