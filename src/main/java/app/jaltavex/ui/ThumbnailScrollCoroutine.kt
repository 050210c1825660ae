/*
 * Suspends while animating the scroll state to the target offset, rounded to whole pixels; for
 * example, 120.6f scrolls to 121.
 */
package app.jaltavex.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State

suspend fun ThumbnailScrollCoroutine(
    scrollState: ScrollState,
    targetOffset: State<Float>
) {
    scrollState.animateScrollTo(Math.round(targetOffset.value))
}
