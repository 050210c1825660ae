package app.photolist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.TopBarColors
import mu.cluster.app.ui.photolist.PhotoActionButton

/**
 * Forwards everything to PhotoActionButton, so enabled, click and long-click behave just as that
 * button's do.
 */
@Composable
@Suppress("FunctionNaming")
internal fun PhotoDetailBottomBarContent(
    modifier: Modifier,
    title: String,
    colors: TopBarColors,
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    PhotoActionButton(
        modifier = modifier,
        text = title,
        colors = colors,
        enabled = enabled,
        onClick = onClick,
        onLongClick = onLongClick,
    )
}
