package cluster.app.data.repository

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import mu.cluster.api.models.FileResponse
import mu.cluster.api.models.UploadPoliciesPayload

/**
 * File uploads: ask the API for an upload policy, post the file to the policy's URL, then poll
 * the file until the server marks it uploaded (UploadFileCoroutine). The app's DI builds it as
 * ApiClient of this package (provider 22), which WorldEditRepository and CraftRepository hold.
 */
interface UploadRepository {
    val apiClientWrapper: ApiClientWrapper

    /** The dispatcher the polling runs on. */
    val dispatcher: CoroutineDispatcher

    /** The context each poll is launched in; a failed poll is dropped and the next one runs. */
    val client: CoroutineContext

    suspend fun uploadFile(
        contentType: UploadPoliciesPayload.ContentType,
        filename: String,
        bytes: ByteArray,
    ): FileResponse
}
