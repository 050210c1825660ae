/*
 * Bundles the arguments of an IconTextButton into an object, so the button can be passed around
 * and drawn later by calling it like a function.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ErrorStateLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val label: String,
    private val enabled: Boolean
) {

    @Composable
    operator fun invoke() {
        IconTextButton(
            modifier = modifier,
            text = label,
            onClick = onClick,
            enabled = enabled
        )
    }
}
