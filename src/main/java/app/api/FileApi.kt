/*
 * Fetches one file record with a single GET whose file id is URL-encoded into the path. Nullable
 * headers are omitted when null, and an error status returns as an unsuccessful Response instead
 * of throwing.
 */
package app.api

import mu.cluster.api.models.FileResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface FileApi {
  @GET("v1/files/{file_id}")
  suspend fun getFile(
    @Path("file_id") fileId: String,
    @Header("X-Cluster-App-Version") xClusterAppVersion: String,
    @Header("X-Cluster-Device") xClusterDevice: String,
    @Header("X-Cluster-Platform") xClusterPlatform: String?,
    @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
    @Header("Authorization") authorization: String?,
    @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
    @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
    @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?
  ): Response<FileResponse>
}
