/*
 * Attaches a click through the foundation clickable modifier. The callback is wrapped in a
 * remembered throttled handler, which also gets initialOffset and, when given, enabledState.
 */
package app.transform

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.report.rememberThrottledClick

class ComposedIndicationLambda(private val enabledState: MutableState<Boolean>?, private val initialOffset: Long, private val onClick: () -> Unit, private val interactionSource: MutableInteractionSource, private val indication: Indication?, private val enabled: Boolean, private val label: String, private val padding: Role?) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(p1: Modifier): Modifier {
        // Without a state the handler falls back to its own default state
        val clickHandler = if (enabledState != null) {
            // The caller's state is passed on as is.
            rememberThrottledClick(initialOffset, enabledState, onClick)
        } else {
            rememberThrottledClick(initialOffset, onClick = onClick)
        }
        // The handler, not onClick, is passed as the click action, so each click goes through it;
        // enabled still gates clickable itself.
        return Modifier.clickable(interactionSource, indication, enabled, label, padding, clickHandler)
    }
}
