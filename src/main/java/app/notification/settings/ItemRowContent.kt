/*
 * Row body for one setting, callable only inside a RowScope, placing a Text label before a
 * ToggleSwitch that shows checked and reports flips through onChecked.
 */
package app.notification.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.report.ToggleSwitch

@Composable
fun RowScope.ItemRowContent(text: String, checked: Boolean, onChecked: (Boolean) -> Unit) {
    Text(text)
    ToggleSwitch(checked, onChecked)
}
