/*
 * Uploads a photo given by Uri as a PNG and returns the uploaded file's square URL. It returns
 * null when there is no Uri or file name, or when the photo already matches the account's stored
 * photo URL. Otherwise it reads the whole file into memory and hands the bytes to
 * UploadFileCoroutine. An open or upload failure surfaces as an IOException.
 */
package cluster.app.data.repository

import android.content.Context
import android.net.Uri
import java.io.IOException
import kotlinx.coroutines.withContext
import mu.cluster.api.models.FileResponse
import mu.cluster.api.models.UploadPoliciesPayload

class PhotoUploadCoroutine(
    private val context: Context,
    private val photoUri: Uri?,
    private val fileName: String?,
    private val repository: AccountRepository
) {
    suspend fun upload(): String? {
        photoUri ?: return null
        fileName ?: return null

        val account = repository.getAccount()
        // The account's stored photoUrl is compared with the Uri string, so an unchanged photo
        // skips the upload.
        if (account.photoUrl == photoUri.toString()) return null

        val inputStream = context.getContentResolver().openInputStream(photoUri)
        val byteArray = inputStream?.use { it.readBytes() } ?: throw IOException("file open error")
        val fileResponse = withContext(repository.apiClient.client) {
            UploadFileCoroutine(UploadPoliciesPayload.ContentType.IMAGE_SLASH_PNG, fileName, byteArray, repository.apiClient).run() as FileResponse
        }

        if (!fileResponse.isUploaded) throw IOException("file upload error")
        return fileResponse.squareUrl
    }
}
