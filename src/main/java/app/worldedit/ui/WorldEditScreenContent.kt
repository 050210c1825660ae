/*
 * Passes onBack, onSave, the enabled state and the padding-aware body content straight to
 * EditTopBarContent, adding no layout of its own.
 */
package app.worldedit.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.worldedit.EditTopBarContent

@Composable
fun WorldEditScreenContent(
    onBack: () -> Unit,
    onSave: () -> Unit,
    enabled: Boolean,
    content: @Composable (PaddingValues) -> Unit,
) {
    EditTopBarContent(onBack, onSave, content = content, enabled = enabled)
}
