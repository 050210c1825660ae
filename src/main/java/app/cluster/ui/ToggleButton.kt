/*
 * Keeps a click callback and an enabled flag, then draws UploadFromWebSection with both.
 */
package app.cluster.ui

import androidx.compose.runtime.Composable

class ToggleButton(
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() = UploadFromWebSection(onClick, enabled)
}
