/*
 * Draws the same upload section as ToggleButton, with a signature that a lazy grid item can call.
 */
package app.cluster.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class ToggleContent(
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) = UploadFromWebSection(onClick, enabled)
}
