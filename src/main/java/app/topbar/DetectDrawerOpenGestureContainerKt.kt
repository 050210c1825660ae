/*
 * Wraps content in a Box that, when enabled, watches drags and calls onDetectDrawerOpenGesture
 * once a single rightward, mostly horizontal drag step exceeds dragThreshold. Triggering clears
 * the remembered enableDragGesture flag. That flag keys pointerInput, so the detector restarts
 * idle until a coroutine sets the flag back after one second.
 */
package app.topbar

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun detectDrawerOpenGesture(
    enabled: Boolean = true,
    dragThreshold: Float,
    onDetectDrawerOpenGesture: () -> Unit,
    content: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    var enableDragGesture by remember { mutableStateOf(true) }

    Box(
        modifier =
            if (enabled) {
                Modifier
                    .pointerInput(enableDragGesture) {
                        // Returning here leaves the restarted block with no detector, so drags are
                        // ignored until the key flips back to true.
                        if (!enableDragGesture) return@pointerInput
                        // The offset is the per-event drag amount, not a running total: with
                        // threshold 20, a step of (30, 10) triggers, while (-30, 0) never does.
                        detectDragGestures { _, offset ->
                            if (offset.isHorizontalGesture() && offset.x > dragThreshold) {
                                // Ignore further drags for a second after triggering.
                                enableDragGesture = false
                                coroutineScope.launch {
                                    delay(1000)
                                    enableDragGesture = true
                                }
                                onDetectDrawerOpenGesture()
                            }
                        }
                    }
            } else {
                Modifier
            },
    ) {
        content()
    }
}

/**
 * Ties count as horizontal: (5, -5) passes, while (3, 4) does not.
 */
private fun Offset.isHorizontalGesture(): Boolean = abs(y) <= abs(x)
