/*
 * Adapts bottom-bar arguments to the photo top bar composable by handing each one to a differently
 * named parameter.
 */
package app.photolist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.TopBarColors
import mu.cluster.app.ui.photolist.PhotoTopBar as PhotoActionButton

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
    // onClick becomes the back action and onLongClick the action click, while enabled only decides
    // whether actions are shown.
    PhotoActionButton(
        modifier = modifier,
        title = title,
        barStyle = colors,
        showActions = enabled,
        onBack = onClick,
        onActionClick = onLongClick,
    )
}
