/*
 * Waits delayMillis, then sets blockedState to true; if cancelled during the delay, the state is
 * left unchanged.
 */
package app.report

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ThrottleFirstCoroutine(delayMillis: Long, blockedState: MutableState<Boolean>) {
    // 冷却处理
    delay(delayMillis)
    blockedState.value = true
}
