/*
 * Renders the top app bar as a stored composable, sending account-icon taps to onClick only while
 * isEnabled is true.
 */
package mu.cluster.app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.topbar.TopAppBar

class DrawerAvatarContent(
    private val contentState: ContentReadyState,
    private val titleRes: Int?,
    private val iconRes: Int,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val onNavClick: () -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The wrapper is remembered per isEnabled and onClick pair, and a null account yields an
        // empty title.
        TopAppBar(
            title = contentState.account?.photoUrl ?: "",
            icon = iconRes,
            onClickAccountIcon = remember(isEnabled, onClick) { ConditionalClickAction(onClick, isEnabled) },
            onClickActionIcon = onNavClick,
        )
    }
}
