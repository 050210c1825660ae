/*
 * Models the edit screen's state. Loading is used before the world's details are available. Edit
 * holds the form values along with the updating, save and edited flags that the screen reads.
 */
package mu.cluster.app.ui.worldedit

import android.net.Uri
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.api.models.LantaDexResponse
import mu.cluster.api.models.WorldPrivateDetailType

sealed interface WorldEditState {
  /**
   * Loading is never savable or edited. Save stays disabled and back leaves without a prompt.
   */
  data object Loading : WorldEditState {
    override val canSave: Boolean
      get() = false

    override val isEdited: Boolean
      get() = false

    override fun toString(): String = "Loading"
  }

  val canSave: Boolean
  val isEdited: Boolean

  data class Edit(
    val detail: LantaDexResponse,
    val isUpdating: Boolean,
    val category: PatchWorldPayload.Category,
    val privacyType: String,
    val name: String,
    val thumbnailUri: Uri?,
    val description: String?,
    val isAllowEvent: Boolean,
    val isBeta: Boolean,
    override val canSave: Boolean,
    override val isEdited: Boolean
  ) : WorldEditState {
    /**
     * True only for a non-beta world whose privacyType differs from the PRIVATE value. For
     * example, a beta world is never public, whatever its privacyType.
     */
    val isPublic: Boolean
      get() = !isBeta && privacyType != WorldPrivateDetailType.PrivacyType.PRIVATE.value
  }
}
