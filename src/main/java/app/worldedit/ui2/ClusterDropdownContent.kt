/*
 * Fills a dropdown menu column with one item per map entry, showing the entry's label. Clicking an
 * item passes its key to onSelect and then calls onDismiss, so the selection is reported before
 * the menu closes.
 */
package app.worldedit.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class ClusterDropdownContent(
    private val options: Map<Any, String>,
    private val onSelect: (Any) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        options.forEach { (key, value) ->
            DropdownMenuItem(
                {
                    // Only the map value is shown as text, while the key is what onSelect
                    // receives.
                    Text(
                        value,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                    )
                },
                onClick = {
                    onSelect(key)
                    onDismiss()
                }
            )
        }
    }
}
