package cluster.app.data.repository

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.withContext
import mu.cluster.api.models.CraftCreationPayload
import mu.cluster.api.models.CraftMemberType
import mu.cluster.api.models.CraftPublishingResponse
import mu.cluster.api.models.PostAllowUsersCraftPayload
import mu.cluster.api.models.PostPublishCraftPayload
import mu.cluster.app.model.Result
import mu.cluster.app.model.successOrThrow
import kotlinx.coroutines.CoroutineDispatcher as b_2
import kotlinx.coroutines.CoroutineDispatcher as c_2
import kotlinx.coroutines.CoroutineDispatcher as c0_2

/**
 * Repository for craft create, publish, delete and membership calls; every call surfaces a
 * Result.Error by throwing its exception.
 */
class CraftRepository(
    dispatcher: b_2,
    sourceAlt: c_2,
    val apiClient: ApiClientWrapper,
    val uploadRepository: ApiClient,
) {
    val dispatcher: c0_2 = dispatcher

    data class PublishCraftParams(
        val name: String,
        val thumbnailUrl: String,
        val category: String,
        val description: String,
        val uploadThumbnailUri: Uri?,
        val uploadThumbnailFilename: String?,
        val isAllowEvent: Boolean?,
        val privacyType: PostPublishCraftPayload.PrivacyType
    ) {
        // A new thumbnail is uploaded only when both the uri and the filename are set
        val hasUploadThumbnail get() = uploadThumbnailUri != null && uploadThumbnailFilename != null
    }

    /**
     * Edit inputs mirror the publish ones but carry no category, description, event flag or
     * privacy type.
     */
    data class EditCraftParams(
        val name: String,
        val thumbnailUrl: String,
        val uploadThumbnailUri: Uri?,
        val uploadThumbnailFilename: String?
    ) {
        /**
         * As in publish, a new thumbnail counts only when both the uri and the filename are set.
         */
        val hasUploadThumbnail get() = uploadThumbnailUri != null && uploadThumbnailFilename != null
    }

    suspend fun delete(craftId: String) {
        when (val result = apiClient.deleteCraft(craftId)) {
            is Result.Error -> throw result.exception
            is Result.Success -> Unit
        }
    }

    suspend fun publish(
        context: Context,
        craftId: String,
        p: PublishCraftParams
    ): CraftPublishingResponse {
        val name = p.name

        // The uploaded thumbnail replaces thumbnailUrl; without an upload the given url is sent as
        // is.
        val thumbnail = when {
            p.hasUploadThumbnail -> {
                // Both values are already known to be non-null here, so these fallbacks are never
                // used.
                val uri = p.uploadThumbnailUri ?: Uri.parse("")
                val filename = p.uploadThumbnailFilename ?: ""

                // The upload runs on the injected dispatcher, while the rest of publish stays on
                // the caller's context.
                withContext(dispatcher) {
                    CraftThumbnailUpload(context, uri, filename, this@CraftRepository)()
                }
            }
            else -> p.thumbnailUrl
        }

        // The category string must equal a Category value exactly, so an unknown string fails
        // before any network request.
        val category = PostPublishCraftPayload.Category.values().find {
            it.value == p.category
        } ?: throw IllegalArgumentException("unknown category: ${p.category}")

        val description = p.description
        val allowEvent = p.isAllowEvent
        val privacyType = p.privacyType

        // Argument order follows the constructor: category, name, privacyType, thumbnail,
        // allowEvent, description.
        val payload = PostPublishCraftPayload(
            category,
            name,
            privacyType,
            thumbnail,
            allowEvent,
            description
        )

        return when (val result = apiClient.postPublishCraft(craftId, payload)) {
            is Result.Error -> throw result.exception
            is Result.Success -> result.data
        }
    }

    /**
     * Null isPublic and useType are passed through unchanged into the payload.
     */
    suspend fun createCraft(
        name: String,
        templateId: String,
        isBeta: Boolean? = null,
        useType: CraftCreationPayload.CraftUseType? = null
    ) = withContext(dispatcher) {
        val payload = CraftCreationPayload(
            name,
            templateId,
            isBeta,
            useType
        )

        apiClient.createCraft(payload)
            .successOrThrow().worldRoomSetId
    }

    suspend fun addMembers(craftId: String, participantIds: List<String>) {
        val payload = PostAllowUsersCraftPayload(participantIds)
        when (val result = apiClient.postAddCraftMember(craftId, payload)) {
            is Result.Error -> throw result.exception
            is Result.Success -> Unit
        }
    }

    suspend fun removeMember(craftId: String, userId: String) {
        when (val result = apiClient.postRemoveCraftMember(craftId, userId)) {
            is Result.Error -> throw result.exception
            is Result.Success -> Unit
        }
    }

    /**
     * A failed request throws instead of returning an empty list.
     */
    suspend fun getMembers(craftId: String): List<CraftMemberType> {
        return apiClient.getBriroRel(craftId)
            .successOrThrow()
            .briroRel
    }

    suspend fun getCraftTemplates() = CraftTemplatesLambda(this)()

    /** Renames the craft and sets its thumbnail, uploading a new one first when given. */
    suspend fun updateCraft(crafId: String, params: EditCraftParams, context: Context) =
        CraftUpdateLambda(params, this, context, crafId)()

    /** The craft's detail as the server holds it (name, thumbnail), for the edit form. */
    suspend fun getOriginalDetail(craftId: String): mu.cluster.api.models.CraftDetailResponse =
        apiClient.getCraftDetail(craftId).successOrThrow()

}
