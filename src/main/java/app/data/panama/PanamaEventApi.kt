/*
 * Declares the POST endpoint, resolved against the client's base URL, that takes one
 * Base64-encoded event as a plain-text body.
 */
package app.data.panama

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PanamaEventApi {
    @POST("v1/event")
    @Headers("Content-Type: text/plain")
    suspend fun postEvent(@Body base64Payload: String): Response<Unit>
}
