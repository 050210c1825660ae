/*
 * Declares one Retrofit GET that reads the payment methods, sending the shared eight headers and
 * returning the raw Response so the caller checks the status.
 */
package app.api

import mu.cluster.api.models.PaymentMethodResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PaymentMethodApi {
  @GET("v1/payment_methods")
  public suspend
      fun getPaymentMethods(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<PaymentMethodResponse> 
}
