/*
 * Passes the click callback and enabled flag on to ActionRow, with the two arguments in reverse
 * order.
 */
package app.accountui

import androidx.compose.runtime.Composable

@Composable
internal fun ActionButtonWrapper(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    ActionRow(onClick, enabled)
}
