/*
 * Builds update params from the edited values, sends them to the repository, then emits
 * UpdateAndFinish to leave the screen.
 */
package mu.cluster.app.ui.synefen

import android.content.Context
import kotlinx.coroutines.flow.update
import cluster.app.data.repository.CraftRepository.EditCraftParams

internal suspend fun SyneFenViewModel.saveCraft(context: Context) {
    // Set before the request so toUiState reports canSave false and saving stays disabled during
    // the update.
    mutableState.update { it.copy(isUpdating = true) }
    val viewState = mutableState.value

    val detail = viewState.detail
    val editingValues = viewState.editingValues
    // Each field prefers the edited value, falls back to the loaded detail, and becomes empty when
    // detail is null.
    val response = EditCraftParams(
        uploadThumbnailUri = editingValues.thumbnailUri,
        name = editingValues.name ?: detail?.name.orEmpty(),
        thumbnailUrl = editingValues.thumbnailUri?.toString()
            ?: detail?.thumbnailUrl
                .orEmpty(),
        uploadThumbnailFilename = editingValues.filename,
    )
    val craftId = detail?.id.orEmpty()

    craftRepository.updateCraft(
        crafId = craftId,
        params = response,
        context = context,
    )

    mutableState.update { it.copy(isUpdating = false) }
    navigationChannel.emit(SyneFenViewModel.Effect.UpdateAndFinish)
}
