/*
 * Captures a modifier, click handler, text and enabled flag up front and calls TextOnlyButton with
 * them, so the button can be passed as a plain composable slot.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [TextOnlyButton] を呼び出すための関数オブジェクト. */
class ModifiedButtonLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val text: String,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextOnlyButton(
            modifier = modifier,
            text = text,
            onClick = onClick,
            enabled = enabled
        )
    }
}
