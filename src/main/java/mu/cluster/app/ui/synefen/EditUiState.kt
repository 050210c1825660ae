/*
 * Screen state for editing: Loading until details arrive, or Edit with the form values; both
 * report whether saving is allowed and whether unsaved edits exist.
 */
package mu.cluster.app.ui.synefen

import android.net.Uri

sealed interface EditUiState {

    val canSave: Boolean
    val isEdited: Boolean

    data object Loading : EditUiState {

        override val canSave = false
        override val isEdited = false
    }

    data class Edit(
        val isUpdating: Boolean,
        val name: String,
        val nameMaxLength: Int = 128,
        val isNameInvalid: Boolean,
        val thumbnailUri: Uri,
        override val canSave: Boolean,
        override val isEdited: Boolean,
    ) : EditUiState
}
