package mu.cluster.app.ui.worldedit

import android.net.Uri
import app.worldedit.ui.EditingValue
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.api.models.LantaDexResponse

/**
 * Stateful model for Edit world info.
 *
 * @property isLoading whether the world data is loading
 * @property detail loaded world data
 * @property isUpdating boolean if updating the world info
 * @property editingValue value modified while user editing
 */
internal data class WorldEditViewModelState(
	val isLoading: Boolean = false,
	val detail: LantaDexResponse? = null,
	val isUpdating: Boolean = false,
	val canSave: Boolean = false,
	val editingValue: EditingValue = EditingValue()
) {
	/**
	 * Shows loading until detail exists; after that each field prefers the edited value over the
	 * loaded one.
	 */
	fun toContent(): WorldEditState = when {
		// A detail that is present still shows loading while isLoading is true.
		isLoading || detail == null -> WorldEditState.Loading
		else -> WorldEditState.Edit(
			detail = detail,
			isUpdating = isUpdating,
			category = editingValue.category
				?: enumValueOf<PatchWorldPayload.Category>(detail.category.name),
			privacyType = editingValue.privacyType ?: detail.privacyType.value,
			name = editingValue.name ?: detail.name,
			thumbnailUri = editingValue.thumbnailUri
				?: Uri.parse(detail.thumbnailUrl),
			description = editingValue.description
				?: detail.description
				?: "",
			isAllowEvent = editingValue.isAllowEvent
				?: detail.allowEvent,
			isBeta = detail.betaEnabled,
			canSave = editingValue.hasAnyValue && editingValue.isValid && !isUpdating,
			isEdited = editingValue.hasAnyValue,
		)
	}
}
