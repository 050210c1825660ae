/*
 * Builds publish parameters from a state snapshot and passes them, with the craft id, to the
 * repository's publish call, returning its result.
 */
package jaltavex.publish

import android.content.Context
import cluster.app.data.repository.CraftRepository.PublishCraftParams
import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel
import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModelState

internal class PublishRequestLambda (
    private val viewModel: JaltaVexPublishViewModel,
    private val context: Context,
    private val state: JaltaVexPublishViewModelState
) {
    /**
     * A null craft id is sent as an empty string. Each field prefers the user's edit, then the
     * published world, then the detail. orEmpty binds only to the last link, so a null name in all
     * three sources yields an empty name. Category falls back to the first listed category, and
     * first() throws if that list is empty.
     */
    suspend operator fun invoke() = viewModel.repository.publish(
        context = context,
        craftId = state.craftWrsId.orEmpty(),
        p = PublishCraftParams(
            name = state.editingValues.name
                ?: state.publishedWorld?.name
                ?: state.detail?.name
                .orEmpty(),
            thumbnailUrl = state.editingValues.thumbnailUri?.toString()
                ?: state.detail?.thumbnailUrl
                .orEmpty(),
            category = state.editingValues.category
                ?: state.publishedWorld?.category?.value
                ?: state.categories.first(),
            description = state.editingValues.description
                ?: state.detail?.description
                .orEmpty(),
            uploadThumbnailUri = state.editingValues.uploadThumbnailUri,
            uploadThumbnailFilename = state.editingValues.uploadFilename,
            isAllowEvent = state.editingValues.isAllowEvent,
            privacyType = state.privacyType,
        )
    )
}
