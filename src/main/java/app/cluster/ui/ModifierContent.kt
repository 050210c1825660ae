/*
 * Captures a modifier, an avatar and a selection callback, then draws AvatarItem with all three
 * when invoked.
 */
package app.cluster.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import avatar.AvatarInfo

class ModifierContent(
    private val modifier: Modifier,
    private val item: AvatarInfo,
    private val onItemSelected: (AvatarInfo) -> Unit,
) {
    @Composable
    operator fun invoke() = AvatarItem(modifier, item, onItemSelected)
}
