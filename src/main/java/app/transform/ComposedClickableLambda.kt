/*
 * Builds a clickable modifier inside a composed modifier. It remembers one interaction source and
 * reads the ambient indication, then hands both, with the click settings, to
 * ComposedIndicationLambda.
 */
package app.transform

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.Role

class ComposedClickableLambda(private val initialOffset: Long, private val enabledState: MutableState<Boolean>?, private val enabled: Boolean, private val label: String, private val padding: Role?, private val onClick: () -> Unit) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same source survives recomposition and keeps tracking presses.
        val interactionSource = remember { MutableInteractionSource() }
        // The indication is read here and passed in as a value.
        return Modifier.composed(NoInspectorInfo, ComposedIndicationLambda(enabledState, initialOffset, onClick, interactionSource, LocalIndication.current, enabled, label, padding))
    }
}
