/*
 * Declares Retrofit endpoints for tickets: buying one ticket inside a world room set, and listing
 * the caller's own tickets. Both are suspend functions that return a raw Response, so callers
 * inspect the status and body themselves. Both take the same eight header values that the sync
 * endpoints use.
 */
package app.api

import mu.cluster.api.models.PostBuyTicketPayload
import mu.cluster.api.models.TicketResponse
import mu.cluster.api.models.TicketsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketApi {

    /**
     * Both ids are non-null and bound to the URL by name, so their order here need not match the
     * path. The payload becomes the request body through whatever converter the Retrofit instance
     * has.
     */
    @POST("v1/world_room_set/{world_room_set_id}/tickets/{ticket_id}/buy")
    suspend fun buyTicket(
        @Path("ticket_id") ticketId: String,
        @Path("world_room_set_id") worldRoomSetId: String,
        @Header("X-Cluster-App-Version") xClusterAppVersion: String?,
        @Header("X-Cluster-Device") xClusterDevice: String?,
        @Header("X-Cluster-Platform") xClusterPlatform: String?,
        @Body payload: PostBuyTicketPayload,
        @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
        @Header("Authorization") authorization: String?,
        @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
        @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
        @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?,
    ): Response<TicketResponse>

    /**
     * Has no path parameters and no body, so the request is identified only by its headers.
     */
    @GET("v1/tickets/own")
    suspend fun getOwnTickets(
        @Header("X-Cluster-App-Version") xClusterAppVersion: String?,
        @Header("X-Cluster-Device") xClusterDevice: String?,
        @Header("X-Cluster-Platform") xClusterPlatform: String?,
        @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String?,
        @Header("Authorization") authorization: String?,
        @Header("X-Cluster-Access-Token") xClusterAccessToken: String?,
        @Header("X-Cluster-Build-Version") xClusterBuildVersion: String?,
        @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String?,
    ): Response<TicketsResponse>
}
