/*
 * Uploads a file in two steps: requests an upload policy from the API, then posts a multipart form
 * with the policy fields and the file bytes to the policy's upload URL. On success it polls for
 * the uploaded asset on the repository's dispatcher and returns that result; otherwise it reads
 * the error body and throws an IOException.
 */
package cluster.app.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mu.cluster.api.models.UploadPoliciesPayload
import mu.cluster.app.model.successOrThrow
import network.ApiClient as ServiceFactory
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.UUID

class UploadFileCoroutine(
    private val contentType: UploadPoliciesPayload.ContentType,
    private val fileName: String,
    private val bytes: ByteArray,
    private val repository: UploadRepository
) {

    suspend fun run(): Any? {
        with(repository) {
            // The declared size is the byte array length, so it matches the bytes sent.
            val getFileUploadPolicies = apiClientWrapper.postFileUploadPolicies(
                UploadPoliciesPayload(
                    contentType = contentType,
                    fileName = fileName,
                    fileSize = bytes.size.toLong(),
                    uploadType = UploadPoliciesPayload.UploadType.LOCAL_FILE,
                )
            ).successOrThrow()

            // form fields are added in the order the policy map yields them, followed by the file part
            val body = MultipartBody.Builder(UUID.randomUUID().toString())
                .setType(MultipartBody.FORM)
                .apply {
                    // The casts require every key and value to be a String; any other type throws
                    // ClassCastException.
                    for ((key, value) in getFileUploadPolicies.form as Map<*, *>) {
                        addFormDataPart(key as String, value as String)
                    }
                }
                .addFormDataPart("file", fileName, bytes.toRequestBody())
                .build()

            // A separate client is built for the policy's upload URL instead of the main API base.
            val response = ServiceFactory(getFileUploadPolicies.uploadUrl)
                .create(ApiClient.ApiService::class.java)
                .post(body)

            if (response.isSuccessful) {
                val fileId = getFileUploadPolicies.asset.fileId

                return withContext(dispatcher) {
                    PollingUploadedCheckSuspendLambda(10, this@with, 3000L, fileId)(this)
                }
            }

            val bodyStr = response.body()?.let { responseBody ->
                withContext(Dispatchers.IO) {
                    UploadBodyCoroutine(responseBody).run()
                }
            }
            // The message carries the response and its body text; bodyStr is null when the
            // response has no body.
            throw IOException("Unexpected code $response $bodyStr")
        }
    }
}
