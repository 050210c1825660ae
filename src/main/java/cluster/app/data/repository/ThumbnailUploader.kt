/*
 * Reads a PNG from a content URI, uploads it through the world repository's upload repository, and
 * returns the thumbnail URL, raising IOException when reading or uploading fails.
 */
package cluster.app.data.repository

import android.content.Context
import android.net.Uri
import java.io.IOException
import mu.cluster.api.models.FileResponse
import mu.cluster.api.models.UploadPoliciesPayload

class ThumbnailUploader(private val context: Context, private val uri: Uri, private val fileName: String, private val worldRepository: WorldEditRepository) {
    suspend fun upload(): String {
        // The whole stream is read into memory, and a null stream from the resolver throws.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("file open error")
        val res: FileResponse = worldRepository.uploadRepository.uploadFile(
            UploadPoliciesPayload.ContentType.IMAGE_SLASH_PNG,
            fileName,
            bytes
        )
        // Success needs both the uploaded flag and a non-null thumbnail URL.
        if (res.isUploaded && res.thumbnailUrl != null) {
            return res.thumbnailUrl ?: ""
        } else {
            throw IOException("file upload error")
        }
    }
}
