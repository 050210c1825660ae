/*
 * Holds the publish screen's raw state and turns it into a PublishState for display. Callers
 * create new copies of it, and toPublishState picks Loading, PublishCompleted or Edit, in that
 * order of priority. In Edit, each field takes the user's edit first, then the published world,
 * then the craft detail, then a fixed default.
 */
package cluster.app.ui.worldcraftpublish

import android.net.Uri
import app.ui.common.RoomVisibility
import mu.cluster.api.models.CraftDetailResponse
import mu.cluster.api.models.CraftPublishedWorldType
import mu.cluster.api.models.PostPublishCraftPayload

/**
 * The editingValues default is built from publishType at construction. A copy that changes only
 * publishType keeps the old editingValues. categories defaults to every payload category value, in
 * enum order.
 */
internal data class JaltaVexPublishViewModelState(
    val isLoading: Boolean = false,
    val detail: CraftDetailResponse? = null,
    val publishedWorld: CraftPublishedWorldType? = null,
    val categories: List<String> = PostPublishCraftPayload.Category.values().map { it.value }.toList(),
    val isPublishing: Boolean = false,
    val isPublished: Boolean = false,
    val publishType: PublishType = PublishType.Publish,
    val publishedWorldWrsId: String? = null,
    val webUrl: String? = null,
    val craftWrsId: String? = null,
    val privacyType: PostPublishCraftPayload.PrivacyType = PostPublishCraftPayload.PrivacyType.PUBLIC,
    val editingValues: EditingValues = EditingValues(publishType),
) {

    fun toPublishState(): PublishState {
        // Loading is checked first, so a completed publish is hidden while loading is true.
        return if (isLoading) {
            PublishState.Loading
        } else if (isPublished) {
            // A null id or URL is passed on as an empty string.
            PublishState.PublishCompleted(
                publishType = publishType,
                publishedWorldWrsId = publishedWorldWrsId.orEmpty(),
                webUrl = webUrl.orEmpty(),
            )
        } else {
            // Example: with no edited name, no published world and detail name "Room", the name
            // shown is "Room". If the detail is also null, it is an empty string. The category
            // falls back to categories.first(), which throws if the list is empty.
            PublishState.Edit(
                name = editingValues.name ?: publishedWorld?.name ?: detail?.name.orEmpty(),
                isNameInvalid = editingValues.nameError,
                category = editingValues.category ?: publishedWorld?.category?.value ?: categories.first(),
                categories = categories,
                description = editingValues.description ?: publishedWorld?.description.orEmpty(),
                isDescriptionInvalid = editingValues.descriptionError,
                thumbnailUri = editingValues.thumbnailUri
                    ?: publishedWorld?.let { Uri.parse(it.thumbnailUrl) }
                    ?: detail?.let { Uri.parse(it.thumbnailUrl) },
                privacyType = when (privacyType) {
                    PostPublishCraftPayload.PrivacyType.PUBLIC -> RoomVisibility.Public
                    PostPublishCraftPayload.PrivacyType.PRIVATE -> RoomVisibility.Private
                },
                isAllowEvent = editingValues.isAllowEvent ?: publishedWorld?.allowEvent ?: false,
                isBeta = detail?.betaEnabled ?: false,
                canSave = editingValues.valid,
                isPublished = isPublished,
                isEdited = editingValues.changed,
                publishType = publishType,
                isPublishing = isPublishing,
            )
        }
    }
}
