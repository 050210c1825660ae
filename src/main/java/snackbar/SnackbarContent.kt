/*
 * Turns a snackbar message spec into the plain values showSnackbar takes, resolving its text with
 * a Context.
 */
package snackbar

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import app.ui.common.SnackbarMessageSpec

/** What SnackbarHostState.showSnackbar needs, with the message resource resolved. */
data class SnackbarContent(
    val message: String,
    val actionLabel: String?,
    val duration: SnackbarDuration,
)

/**
 * resId must name a string resource, or getString throws.
 */
fun SnackbarMessageSpec.toSnackbarContent(context: Context): SnackbarContent =
    SnackbarContent(context.getString(resId), actionLabel, duration)
