/*
 * Declares Retrofit endpoints for the sync service: two GET calls that fetch data for a given
 * revision, and one POST to the current endpoint whose reply is parsed as EmptyResponse. Each is a
 * suspend function that returns a raw Response, so callers must check the HTTP status and read the
 * body themselves. All three take the same eight header values, which callers must supply on every
 * call.
 */
package app.api

import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.SyncMessageResponse
import mu.cluster.api.models.SyncPushNotificationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SyncApi {

    /**
     * The revision fills the path segment, and Retrofit rejects a null path value when the call is
     * made. Any header whose argument is null is left out of the request.
     */
    @GET("v1/sync/{revision}")
    suspend fun getSyncPush(
        @Path("revision") revision: String?,
        @Header("X-Cluster-App-Version") xClusterAppVersion: String?,
        @Header("X-Cluster-Device") xClusterDevice: String?,
        @Header("X-Cluster-Platform") xClusterPlatform: String?,
        @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
        @Header("Authorization") authorization: String?,
        @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
        @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
        @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
    ): Response<SyncPushNotificationResponse>

    /**
     * Sends no request body, so the headers carry everything the server receives.
     */
    @POST("v1/sync/current")
    suspend fun postSyncCurrent(
        @Header("X-Cluster-App-Version") xClusterAppVersion: String?,
        @Header("X-Cluster-Device") xClusterDevice: String?,
        @Header("X-Cluster-Platform") xClusterPlatform: String?,
        @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
        @Header("Authorization") authorization: String?,
        @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
        @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
        @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
    ): Response<EmptyResponse>

    /**
     * Same headers and revision rule as getSyncPush, but it calls the message endpoint and parses
     * a SyncMessageResponse.
     */
    @GET("v1/sync/message/{revision}")
    suspend fun getSyncMessage(
        @Path("revision") revision: String?,
        @Header("X-Cluster-App-Version") xClusterAppVersion: String?,
        @Header("X-Cluster-Device") xClusterDevice: String?,
        @Header("X-Cluster-Platform") xClusterPlatform: String?,
        @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
        @Header("Authorization") authorization: String?,
        @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
        @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
        @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
    ): Response<SyncMessageResponse>
}
