/*
 * Wraps a Material3 DropdownMenu as a popup whose container corners are 4dp and whose background
 * is the app background color. The menu shows while visible is true, and onDismissRequest runs
 * when the popup asks to close.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

@Composable
fun DismissibleDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) {
    // 只替换 medium 形状，其余沿用当前主题
    val shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(4.dp))

    // The shapes override reaches only this menu's subtree, so the rest of the screen keeps the
    // shapes from the current theme.
    MaterialTheme(shapes = shapes) {
        // expanded simply mirrors visible and no open state is kept here, so the caller must set
        // visible to false in onDismissRequest or the menu stays shown.
        DropdownMenu(
            expanded = visible,
            onDismissRequest = onDismissRequest,
            modifier = modifier
                .background(
                    color = AppColors.background,
                    shape = RectangleShape
                ),
            offset = offset,
            properties = properties,
            content = content
        )
    }
}
