/*
 * Holds the API client, uploader and dispatcher used for world editing, plus two state flows: a
 * list of strings and a map from strings to edit parameters.
 */
package cluster.app.data.repository

import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import mu.cluster.api.models.PatchWorldPayload

class WorldEditRepository(
    val coroutineScope: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    val apiClientWrapper: ApiClientWrapper,
    val uploadRepository: UploadRepository,
) {
    val editState = MutableStateFlow<List<String>>(emptyList())

    internal val resultState = MutableStateFlow<Map<String, EditParams>>(emptyMap())

    /**
     * Values for one world edit; nullable fields may be left unset.
     */
    data class EditParams(
        val name: String,
        val thumbnailUrl: String,
        val allowEvent: Boolean?,
        val category: String?,
        val description: String?,
        val uploadThumbnailUri: Uri?,
        val uploadThumbnailFilename: String?,
        val privacyType: PatchWorldPayload.PrivacyType?,
    ){
        // True only when both the Uri and the filename are set; it is computed once at
        // construction and is not part of equals.
        val hasUploadThumbnail = (uploadThumbnailUri != null) && (uploadThumbnailFilename != null)
    }
}
