/*
 * Describes the login endpoint as a Retrofit interface in which a GET and a POST share the
 * v1/login path and both return the private user model. Each method takes the same eight header
 * strings in the same positional order. Callers must keep that order, because two swapped strings
 * still compile.
 */
package app.api

import mu.cluster.api.models.PostLoginPayload
import mu.cluster.api.models.UserPrivateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi {
  @GET("v1/login")
  public suspend
      fun getLogin(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<UserPrivateResponse> 

  @POST("v1/login")
  public suspend
      /**
       * The payload is serialized as the request body by the converter of the Retrofit instance.
       * Its position among the header parameters has no effect on the request that is sent.
       */
      fun postLogin(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Body payload: PostLoginPayload,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<UserPrivateResponse> 
}
