/*
 * Bundles a snackbar's string resource, optional action label, dismiss-action flag and duration,
 * defaulting to a short message with no action.
 */
package app.ui.common

import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration as g6_2

data class DefaultSnackbarMessage(
    @StringRes override val resId: Int,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: g6_2 = g6_2.Short,
) : SnackbarMessageSpec
