/*
 * Saves edits to one world. It builds a patch payload, uploading a new thumbnail first when one
 * was chosen, and sends the payload to the server. On success it records the edit params under the
 * world id in the repository's resultState map. On failure it sets the map back to its earlier
 * value and rethrows the error.
 */
package cluster.app.data.repository

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.withContext
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.app.model.successOrThrow

class WorldUpdateCoroutine(
    val params: WorldEditRepository.EditParams,
    val repository: WorldEditRepository,
    val context: Context,
    val worldId: String,
) {
    suspend operator fun invoke() {
        // The category becomes null when no Category value equals params.category.
        val payload = PatchWorldPayload(
            name = params.name,
            thumbnailUrl = if (params.hasUploadThumbnail) {
                // The upload runs on repository.coroutineScope before the server call and outside
                // the try, so an upload failure propagates without touching resultState.
                withContext(repository.coroutineScope) {
                    ThumbnailUploader(
                        context = context,
                        uri = params.uploadThumbnailUri ?: Uri.parse(""),
                        fileName = params.uploadThumbnailFilename ?: "",
                        worldRepository = repository
                    ).upload()
                }
            } else {
                params.thumbnailUrl
            },
            allowEvent = params.allowEvent,
            category = PatchWorldPayload.Category.values().find { it.value == params.category },
            description = params.description,
            privacyType = params.privacyType
        )

        val currentList = repository.resultState.value

        try {
            val mutableList = currentList.toMutableMap()

            repository.apiClientWrapper.patchWorld(worldId, payload).successOrThrow()

            mutableList[worldId] = params
            repository.resultState.value = mutableList.toMap()

        } catch (notSuccess: Throwable) {
            repository.resultState.value = currentList
            throw notSuccess
        }
    }
}
