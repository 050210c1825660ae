/*
 * Declares Retrofit calls that read the user's coins and post a Google purchase receipt; the
 * receipt details travel in a GoogleReceiptPayload body serialized by the Retrofit converter.
 */
package app.api

import mu.cluster.api.models.CoinsResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.GoogleReceiptPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getCoins takes an optional org_scoped_id query value. A null leaves it out, so the request is
 * plain v1/coins, while "o1" gives v1/coins?org_scoped_id=o1. The receipt call returns
 * EmptyResponse, so its outcome lies in the status code. As with the other calls, an error status
 * comes back inside the Response, and only transport or conversion failures throw.
 */
interface CoinsApi {
  /**
   * Get coins
   * Get coins owned by the user.
   */
  @GET("v1/coins")
  suspend fun getCoins(
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Query("org_scoped_id") orgScopedId: kotlin.String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<CoinsResponse>

  /**
   * Submit Android receipt
   * Submit a Google purchase receipt for coins.
   */
  @POST("v1/coins/receipt/android")
  suspend fun submitAndroidReceipt(
    @Header("X-Cluster-App-Version") xClusterAppVersion: kotlin.String,
    @Header("X-Cluster-Device") xClusterDevice: kotlin.String,
    @Header("X-Cluster-Platform") xClusterPlatform: kotlin.String,
    @Body payload: GoogleReceiptPayload,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: kotlin.String,
    @Header("Authorization") authorization: kotlin.String,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: kotlin.String,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: kotlin.String,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: kotlin.String,
  ): Response<EmptyResponse>
}
