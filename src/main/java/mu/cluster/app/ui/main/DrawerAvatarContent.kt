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
        TopAppBar(
            profileImageUrl = contentState.account?.photoUrl ?: "",
            titleRes = titleRes,
            iconRes = iconRes,
            isEnabled = remember(isEnabled, onClick) { ConditionalClickAction(onClick, isEnabled) },
            onNavClick = onNavClick,
        )
    }
}
