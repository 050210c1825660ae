package snackbar

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import app.ui.common.SnackbarMessageSpec

/** The snackbar to show for this message: its text resource resolved with [context]. */
fun SnackbarMessageSpec.toVisuals(context: Context): SnackbarVisuals {
    // Captured because inside the object, this means the SnackbarVisuals itself, not the spec.
    val spec = this
    return object : SnackbarVisuals {
        /**
         * Resolved once, when the object is built; later configuration changes don't update it.
         */
        override val message: String = context.getString(spec.resId)
        override val actionLabel: String? = spec.actionLabel
        override val withDismissAction: Boolean = spec.withDismissAction
        override val duration: SnackbarDuration = spec.duration
    }
}
