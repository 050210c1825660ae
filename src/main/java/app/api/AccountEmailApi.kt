/*
 * Declares a Retrofit service with two POST calls under v1/account/email. One sends a
 * RequestEmailVerificationCodeAccountEmailPayload and the other a
 * ConfirmEmailVerificationCodeAccountEmailPayload. Both require the same eight header values as
 * the other services and return Response<EmptyResponse>, so success or failure is read from the
 * status code.
 */
package app.api

import mu.cluster.api.models.ConfirmEmailVerificationCodeAccountEmailPayload
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.RequestEmailVerificationCodeAccountEmailPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@Suppress("unused")
internal interface AccountEmailApi {
  /**
   * Returns EmptyResponse, so callers learn the outcome only from code() and errorBody(), not from
   * a body.
   */
  @POST("v1/account/email/request_verification/code")
  public suspend fun requestEmailVerificationCode(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: RequestEmailVerificationCodeAccountEmailPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>

  /**
   * Sends its own payload type, distinct from the one in the request call, so the two bodies are
   * serialized from different models.
   */
  @POST("v1/account/email/confirm_verification/code")
  public suspend fun confirmEmailVerificationCode(
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String,
    @Body `payload`: ConfirmEmailVerificationCodeAccountEmailPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
    @Header("Authorization") authorization: String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String,
  ): Response<EmptyResponse>
}
