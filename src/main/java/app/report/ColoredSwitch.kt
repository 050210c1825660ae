/*
 * Shows a Material3 Checkbox, passing every argument through unchanged and overriding only the
 * checked color with AppColors.accent.
 */
package app.report

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ColoredSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },

    ) {
    // Holds no state of its own, so a tap changes nothing on screen until the caller updates
    // checked from onCheckedChange.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(checkedColor = AppColors.accent),
        interactionSource = interactionSource
    )
}
