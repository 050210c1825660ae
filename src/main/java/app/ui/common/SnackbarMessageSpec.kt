package app.ui.common

import androidx.compose.material3.SnackbarDuration

/**
 * What a snackbar shows: a string resource, an optional action label, whether it has a dismiss
 * button, and how long it stays.
 */
interface SnackbarMessageSpec {
    /**
     * A string resource id, not the text itself.
     */
    val resId: Int
    /**
     * Null when the snackbar has no action label.
     */
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}
