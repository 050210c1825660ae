/*
 * Gates clicks with a shared enabled flag. The first accepted call clears the flag, starts a
 * coroutine in scope to set it back after delayMillis, and then forwards the value.
 */
package app.report

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Пропускает клик, если с предыдущего прошло меньше delayMillis.
 */
class ThrottledClick<T>(
    private val scope: CoroutineScope,
    private val onClick: (T) -> Unit,
    private val enabled: MutableState<Boolean>,
    private val delayMillis: Long
) : (T) -> Unit {

    override fun invoke(value: T) {
        if (enabled.value) {
            enabled.value = false
            // If scope is cancelled before the delay ends, enabled is never set back to true.
            scope.launch {
                delay(delayMillis)
                enabled.value = true
            }
            onClick(value)
        }
    }
}
