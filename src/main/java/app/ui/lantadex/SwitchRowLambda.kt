/*
 * Captures a label, a checked state and a change callback, and when invoked as a composable
 * renders them through OptionCheckbox, passing the callback through unchanged.
 */
package app.ui.lantadex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

internal class SwitchRowLambda(
    private val label: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val `$changed`: Int,
) : @Composable (Composer, Int) -> Unit {
  @Composable public override operator fun invoke(composer: Composer, changed: Int): Unit {
    OptionCheckbox(
        label = label,
        checked = checked,
        onCheckedChange = onCheckedChange
    )
  }
}
