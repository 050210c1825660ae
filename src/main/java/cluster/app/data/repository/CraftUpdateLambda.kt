/*
 * Sends a patch for one craft with its new name and a thumbnail URL, and throws if the API reports
 * an error. When the params call for an upload, the thumbnail is first uploaded through
 * CraftThumbnailUpload, and the value that upload returns becomes the URL. Otherwise the params'
 * existing thumbnailUrl is sent as is.
 */
package cluster.app.data.repository

import android.content.Context
import android.net.Uri
import mu.cluster.api.models.PatchCraftPayload
import mu.cluster.app.model.successOrThrow
import kotlinx.coroutines.withContext

class CraftUpdateLambda(
    private val params: CraftRepository.EditCraftParams,
    private val repository: CraftRepository,
    private val context: Context,
    private val craftId: String
) {
    suspend operator fun invoke() {
        repository.apiClient
            .patchCraft(
                craftId,
                PatchCraftPayload(
                    name = params.name,
                    thumbnailUrl = when {
                        params.hasUploadThumbnail -> {
                            // The upload runs on the repository dispatcher, and the patch waits
                            // for it, so in this branch the payload carries the uploaded value.
                            withContext(repository.dispatcher) {
                                CraftThumbnailUpload(
                                    context = context,
                                    uri = params.uploadThumbnailUri
                                        ?: Uri.parse(""),
                                    filename = params.uploadThumbnailFilename
                                        ?: "",
                                    repository = repository
                                ).invoke()
                            }
                        }

                        else -> {
                            params.thumbnailUrl
                        }
                    }
                )
            ).successOrThrow()
    }
}
