package synefen

import android.net.Uri

/**
 * Data class for temporarily storing received user input from the user interface.
 */
data class EditingValues(
    val name: String? = null,
    val filename: String? = null,
    val thumbnailUri: Uri? = null
) {
    val nameValid: Boolean get() = !nameInvalid
    /**
     * A null name counts as valid; only a blank name or one over 128 characters (for example 129)
     * is invalid.
     */
    val nameInvalid: Boolean get() = (name?.isBlank() == true) || (name?.length ?: 0 > 128)

    /**
     * The filename is not considered, so a value holding only a filename has no content.
     */
    val hasContent: Boolean get() = name != null || thumbnailUri != null
}
