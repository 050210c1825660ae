/*
 * Holds the editable profile values and derives both validation results when an instance is built,
 * so every copy carries checks matching its own fields.
 */
package mu.cluster.app.ui.profileedit

import android.net.Uri
import app.ui.common.AchievementSelection
import mu.cluster.app.ui.profileedit.BioValidation.BioError
import mu.cluster.app.ui.profileedit.DisplayNameValidation.DisplayNameError

data class ProfileEdit(
    val displayName: String,
    val bio: String,
    val photo: Photo,
    val achievementTitle: AchievementSelection,
    val hasDisplayNameErrorResponse: Boolean = false,
    val hasBioErrorResponse: Boolean = false,
) {
    /**
     * Checks run in order and the first match wins, so a 51-character name with the server error
     * flag set still reports TooLongError.
     */
    val displayNameValidation = when {
        displayName.isEmpty() -> DisplayNameError.RequiredError
        displayName.length > 50 -> DisplayNameError.TooLongError
        hasDisplayNameErrorResponse -> DisplayNameError.InvalidError
        else -> DisplayNameValidation.Valid
    }

    /**
     * An empty bio is valid; 160 characters pass and 161 fail.
     */
    val bioValidation = when {
        bio.length > 160 -> BioError.TooLongError
        hasBioErrorResponse -> BioError.InvalidError
        else -> BioValidation.Valid
    }

    data class Photo(val filename: String, val uri: Uri)
}
