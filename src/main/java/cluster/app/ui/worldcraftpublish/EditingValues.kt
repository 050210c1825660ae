/*
 * Holds a form's pending edits, where null means the value was not edited, and derives validation
 * flags from them.
 */
package cluster.app.ui.worldcraftpublish

import android.net.Uri
import cluster.app.ui.worldcraftpublish.PublishType.Publish
import cluster.app.ui.worldcraftpublish.PublishType.Update

internal data class EditingValues(
    val publishType: PublishType,
    val name: String? = null,
    val category: String? = null,
    val description: String? = null,
    val thumbnailUri: Uri? = null,
    val uploadThumbnailUri: Uri? = null,
    val uploadFilename: String? = null,
    val isAllowEvent: Boolean? = null
) {
    /**
     * A null name is no error, but a blank name or one longer than 128 characters is: "  " gives
     * true.
     */
    val nameError: Boolean = when (publishType) {
        Publish, Update -> name?.run {
            isBlank() || length > 128
        } ?: false

        else -> false
    }
    val descriptionError: Boolean = (description ?: "").length > 10000
    /**
     * The upload fields are left out, so setting only those keeps changed false.
     */
    val changed: Boolean = name != null || category != null || description != null || thumbnailUri != null || isAllowEvent != null
    val valid: Boolean = when (publishType) {
        Publish, Update -> !(nameError || descriptionError)
        else -> false
    }
}
