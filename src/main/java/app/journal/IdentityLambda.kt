/*
 * Holds a shared snackbar mapping that returns its argument unchanged.
 */
package app.journal

import app.ui.common.SnackbarMessage2

object IdentityLambda {
    val IDENTITY: (SnackbarMessage2) -> SnackbarMessage2 = { it }
}
