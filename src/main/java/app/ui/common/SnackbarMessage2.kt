/*
 * Describes snackbar messages; the Default variant shows a string resource for a short time, with
 * no action label, no dismiss action and no literal text.
 */
package app.ui.common

import androidx.compose.material3.SnackbarDuration as g6_2

sealed class SnackbarMessage2 : SnackbarMessageSpec {

    data class Default(
        override val resId: Int
    ) : SnackbarMessage2() {

        override val duration: g6_2 = g6_2.Short

        fun messageText(): String? = null

        override val withDismissAction: Boolean = false
        override val actionLabel: String? = null

        fun messageResId(): Int = resId
    }
}
