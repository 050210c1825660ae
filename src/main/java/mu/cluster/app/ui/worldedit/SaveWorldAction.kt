package mu.cluster.app.ui.worldedit

import android.content.Context
import kotlinx.coroutines.flow.update
import mu.cluster.api.models.PatchWorldPayload
import cluster.app.data.repository.WorldEditRepository

/**
 * Saves the edited world and then asks the screen to exit with UpdateAndFinish; each edited field
 * falls back to the loaded detail value.
 */
public class SaveWorldAction(private val model: WorldEditViewModel,
        private val context: Context) {
    suspend fun invoke() {
        // Set before reading state so the UI shows progress and toContent reports canSave as false
        // during the save.
        model.mutableState.update { it.copy(isUpdating = true) }

        val state = model.mutableState.value
        val editState2 = state.editingValue
        val detail = state.detail
        val name = editState2.name ?: detail?.name ?: ""
        val thumbnailUrl = editState2.thumbnailUri?.toString() ?: detail?.originalImageUrl ?: ""
        val category = editState2.category?.value ?: detail?.category?.value
        // Payload privacy type whose value matches the edited one, or the current one of the world
        val privacyTypeEnum = PatchWorldPayload.PrivacyType.values().firstOrNull {
            it.value == (editState2.privacyType ?: detail?.privacyType?.value)
        }
        val description = editState2.description ?: detail?.description
        val allowEvent = editState2.isAllowEvent ?: detail?.allowEvent
        val params = WorldEditRepository.EditParams(name, thumbnailUrl, allowEvent, category, description,
                editState2.thumbnailUri, editState2.filename, privacyTypeEnum)
        // With no loaded detail the world id is an empty string.
        val worldId = detail?.id ?: ""
        try {
            cluster.app.data.repository.WorldUpdateCoroutine(params, model.worldRepository, context, worldId)()
        } finally {
            // If updateWorld throws, isUpdating is still cleared and no exit action is emitted.
            model.mutableState.update { it.copy(isUpdating = false) }
        }
        model.mutableActions.emit(WorldEditViewModel.ExitAction.UpdateAndFinish)
    }
}

/** Save button: runs [SaveWorldAction] for the screen's view model. */
suspend fun uiOperation(viewModel: WorldEditViewModel, context: Context) = SaveWorldAction(viewModel, context).invoke()
