/*
 * Supplies UploadRepository with a coroutine context and hands file uploads to
 * UploadFileCoroutine, passing itself so that coroutine can reach the dispatcher, wrapper and
 * context exposed here; ApiService describes one POST of a raw body to the root path, returning
 * the unparsed response.
 */
package cluster.app.data.repository

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import mu.cluster.api.models.FileResponse
import mu.cluster.api.models.UploadPoliciesPayload
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class ApiClient(
    override val dispatcher: CoroutineDispatcher,
    override val apiClientWrapper: ApiClientWrapper
) : UploadRepository {
    interface ApiService {
        @POST("/")
        suspend fun post(
            @Body
            requestBody: RequestBody
        ): Response<ResponseBody>
    }

    /**
     * Ignores every uncaught exception in coroutines started with client, so nothing is reported
     * through this handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Rebuilt on each access by combining the dispatcher with the handler.
     */
    override val client: CoroutineContext
        get() = dispatcher + exceptionHandler

    /**
     * The cast throws ClassCastException if run returns anything other than FileResponse.
     */
    override suspend fun uploadFile(
        contentType: UploadPoliciesPayload.ContentType,
        filename: String,
        bytes: ByteArray,
    ): FileResponse = UploadFileCoroutine(contentType, filename, bytes, this).run() as FileResponse
}
