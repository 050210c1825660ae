package app.ui.common

/**
 * The plain snackbar callers build from a string resource: shown briefly, without action label or
 * dismiss button.
 */
typealias SnackbarMessage = SnackbarMessage2.Default
