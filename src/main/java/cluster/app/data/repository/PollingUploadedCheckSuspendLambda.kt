/*
 * Polls the API for one upload id until it reports isUploaded or maxChecks requests have been
 * made. Each request runs inside withContext on repository2.client and is followed by a pause of
 * intervalMillis. The last FileResponse fetched is returned, even if it is still not uploaded.
 */
package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mu.cluster.api.models.FileResponse
import mu.cluster.app.model.successOrThrow

class PollingUploadedCheckSuspendLambda(
    private val maxChecks: Int,
    private val repository2: UploadRepository,
    private val intervalMillis: Long,
    private val uploadId: String
) : suspend (CoroutineScope) -> FileResponse {
    override suspend fun invoke(scope: CoroutineScope): FileResponse {
        var uploaded = false
        var fileResponse: FileResponse? = null
        // Once uploaded is true, the remaining iterations do nothing. For example, with maxChecks
        // 5 and success on the second check, two requests and two delays happen.
        for (i in 0 until maxChecks) {
            if (!uploaded) {
                // Not uploaded yet: query the file state again
                withContext(repository2.client) {
                    val response = repository2.apiClientWrapper.getFile(uploadId).successOrThrow()
                    fileResponse = response

                    // Check if the file was uploaded
                    if (response.isUploaded)
                        uploaded = true
                }

                delay(intervalMillis)
            }
        }

        // If maxChecks is zero or less, no request is made, fileResponse stays null and
        // checkNotNull throws IllegalStateException.
        return checkNotNull(fileResponse)
    }
}
