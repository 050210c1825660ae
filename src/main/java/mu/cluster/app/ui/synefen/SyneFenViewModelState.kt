/*
 * Holds the view model's raw state and maps it to the screen state, with edited values taking
 * priority over the loaded detail.
 */
package mu.cluster.app.ui.synefen

import androidx.core.net.toUri
import mu.cluster.api.models.CraftDetailResponse
import synefen.EditingValues

data class SyneFenViewModelState(
    val isLoading: Boolean = false,
    val detail: CraftDetailResponse? = null,
    val isUpdating: Boolean = false,
    val editingValues: EditingValues = EditingValues(),
) {

    fun toUiState(): EditUiState {
        val detail = detail
        return when {
            // Loading wins whenever detail is missing, so isLoading false with a null detail still
            // yields Loading.
            isLoading || detail == null -> EditUiState.Loading
            else -> {
                EditUiState.Edit(
                    isUpdating = isUpdating,
                    name = editingValues.name ?: detail.name,
                    isNameInvalid = editingValues.nameInvalid,
                    thumbnailUri = editingValues.thumbnailUri ?: detail.thumbnailUrl.toUri(),
                    canSave = editingValues.nameValid && isUpdating.not(),
                    isEdited = editingValues.hasContent,
                )
            }
        }
    }
}
