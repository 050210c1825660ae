/*
 * Reads an image from a content Uri into memory, uploads it as PNG through the upload repository,
 * and returns the reported thumbnail URL.
 */
package cluster.app.data.repository

import android.content.Context
import android.net.Uri
import java.io.IOException
import mu.cluster.api.models.UploadPoliciesPayload

class CraftThumbnailUpload(
    private val context: Context,
    private val uri: Uri,
    private val filename: String,
    private val repository: CraftRepository,
){

    suspend operator fun invoke(): String{
        // A null stream from the resolver is reported as IOException, the same exception type as a
        // failed upload.
        val stream = context.contentResolver.openInputStream(uri) ?: throw IOException("file open error")
        val bytes = stream.use { it.readBytes() }

        val response = repository.uploadRepository.uploadFile(
            contentType = UploadPoliciesPayload.ContentType.IMAGE_SLASH_PNG,
            filename = filename,
            bytes = bytes
        )
        // Succeeds only when the upload flag is set and a thumbnail URL is present; anything else
        // throws.
        return if(response.isUploaded && (response.thumbnailUrl != null)){
            response.thumbnailUrl ?: ""
        } else {
            throw IOException("file upload error")
        }

    }

}
