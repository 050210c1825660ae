package app.report

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * The app's dropdown menu: shown while [visible], closed through [onDismissRequest] (outside tap or
 * back); the items in [content] close it themselves by clearing the flag behind [visible].
 */
@Composable
fun ClusterDropdownMenu(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Stateless: the menu never clears [visible] itself. [onDismissRequest] must clear it, or an
    // outside tap or back press leaves the menu open.
    DropdownMenu(
        expanded = visible,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        content = content,
    )
}
