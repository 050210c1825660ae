/*
 * Holds the user's pending world edits, where null means a field is unchanged, and reports whether
 * any edit exists and whether the text lengths fit the limits.
 */
package app.worldedit.ui

import android.net.Uri
import mu.cluster.api.models.PatchWorldPayload

data class EditingValue(
    val privacyType: String? = null,
    val name: String? = null,
    val filename: String? = null,
    val thumbnailUri: Uri? = null,
    val category: PatchWorldPayload.Category? = null,
    val description: String? = null,
    val isAllowEvent: Boolean? = null,
) {
    /**
     * filename is not checked, so a value with only filename set reports false.
     */
    val hasAnyValue: Boolean =
        name != null || description != null || privacyType != null || thumbnailUri != null || category != null || isAllowEvent != null
    /**
     * Limits are inclusive: a 128-character name passes and 129 fails. Null fields always pass.
     */
    val isValid: Boolean =
        (name == null || name.length <= 128) && (description == null || description.length <= 10000)
}
