package app.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/** Time after an accepted click during which further clicks are dropped. */
const val THROTTLE_DELAY_MILLIS = 500L

/**
 * Click handler that lets one click through and drops the others until [delayMillis] has passed
 * (see [ThrottledClick]). [enabledState] is false while clicks are dropped; a screen may pass its
 * own state to read it (e.g. a pull-to-refresh indicator spinning while it is false) or to share
 * it between several buttons.
 */
@Composable
fun rememberThrottledClick(
    delayMillis: Long = THROTTLE_DELAY_MILLIS,
    enabledState: MutableState<Boolean> = remember { mutableStateOf(true) },
    onClick: () -> Unit,
): () -> Unit {
    // Both entry points share one throttle implementation; the Unit argument carries nothing.
    val throttled = rememberThrottledItemClick<Unit>(enabledState, { onClick() }, delayMillis)
    // Returns the same () -> Unit for as long as the throttled handler is the same instance.
    return remember(throttled) { { throttled(Unit) } }
}

/**
 * The same throttle for a handler that takes an argument (e.g. the offset of a clicked text).
 * Without [enabledState] the handler keeps its own.
 */
@Composable
fun <T> rememberThrottledItemClick(
    enabledState: MutableState<Boolean>?,
    onClick: (T) -> Unit,
    delayMillis: Long = THROTTLE_DELAY_MILLIS,
): (T) -> Unit {
    val scope = rememberCoroutineScope()
    // A null enabledState gets its own state, remembered at this call site.
    val state = enabledState ?: remember { mutableStateOf(true) }
    // A new ThrottledClick is built when scope, state, delay or onClick changes; a shared state
    // keeps its value across that.
    return remember(scope, state, delayMillis, onClick) {
        ThrottledClick(scope, onClick, state, delayMillis)
    }
}
