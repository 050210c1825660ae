/*
 * Holds snackbar text, action label, dismiss flag and duration with their source spec; data class
 * equality compares all five, and only this file can see it.
 */
package app.ui.common

import androidx.compose.material3.SnackbarDuration

private data class DerivedSnackbarVisualsImpl<T : SnackbarMessageSpec>(
    override val origin: T,
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    override val duration: SnackbarDuration
) : DerivedSnackbarVisuals<T>
