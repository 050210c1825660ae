package app.ui.common

import androidx.compose.material3.SnackbarVisuals

/**
 * Keeps the source spec with the built visuals so a shown snackbar can be traced back to it.
 */
internal interface DerivedSnackbarVisuals<out T : SnackbarMessageSpec> : SnackbarVisuals {
    /** The original spec from which this [SnackbarVisuals] was created. */
    val origin: T
}
