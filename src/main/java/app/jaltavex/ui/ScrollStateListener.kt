/*
 * When the field gains focus, launches an animated scroll in the given scope to the target offset,
 * which is read when the coroutine runs.
 */
package app.jaltavex.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls to the stored offset once the field gains focus
fun ScrollStateListener(
    focusState: FocusState,
    scrollState: ScrollState,
    targetOffset: State<Float>,
    coroutineScope: CoroutineScope
) {
    // States that are not focused are ignored, and each focused state launches a new coroutine.
    if (focusState.isFocused) {
        coroutineScope.launch {
            ThumbnailScrollCoroutine(scrollState, targetOffset)
        }
    }
}
