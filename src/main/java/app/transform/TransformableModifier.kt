/*
 * Builds a composable modifier factory that attaches a pointer-input gesture handler from
 * TransformableTwoDownsLambda to the given TransformableState, or adds nothing when disabled.
 */
package app.transform

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

internal fun TransformableModifier(
    state: TransformableState,
    enabled: Boolean
): @Composable Modifier.() -> Modifier {
    val pannable = true
    return {
        val stateState = rememberUpdatedState(state)
        val pannableState = rememberUpdatedState(newValue = pannable)
        // The gesture handler is created once and reads the latest values through the updated states
        val pointerBlock = remember { TransformableTwoDownsLambda(pannableState, stateState) }
        // The enabled flag is fixed when the factory is built, so toggling it needs a new factory;
        // the Unit key keeps the pointer input from restarting on recomposition.
        if (enabled) Modifier.pointerInput(Unit, pointerBlock) else Modifier
    }
}
