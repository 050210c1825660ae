/*
 * Wraps the material Switch so that change events pass through rememberThrottledItemClick together
 * with a remembered isAnimating flag. The same flag also gates the switch's enabled state.
 */
package app.report

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.theme.appSwitchColors
import app.report.rememberThrottledItemClick as throttleFirst

@Composable
fun ToggleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = appSwitchColors(),
) {
    // Блокирует переключатель, пока не истекла задержка после последнего клика
    val isAnimating = remember { mutableStateOf(true) }
    // isAnimating starts true, so the switch is interactive at first; whenever the flag is false,
    // the Switch is shown disabled, even if the caller passed enabled = true.
    Switch(
        checked = checked,
        onCheckedChange = throttleFirst(isAnimating, onCheckedChange),
        modifier = modifier,
        thumbContent = null, // Это свойство можно использовать, чтобы добавить изображение внутри бегунка
        enabled = enabled && isAnimating.value,
        colors = colors
    )
}
