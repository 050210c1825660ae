/*
 * Exposes a StateFlow as Compose State that follows the flow only while the current lifecycle
 * owner is at least STARTED. The state starts with the flow's current value, so it is never empty.
 * A launched effect then runs CollectStateCoroutine to copy later values into it.
 */
package app.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

object LifecycleStateAdapter {

    @Composable
    fun <T: Any> StateFlow<T>.collectAsStateWithLifecycle(): State<T> {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        return remember { mutableStateOf(this.value) }.also { remember ->
            LaunchedEffect(this, lifecycle, Lifecycle.State.STARTED, EmptyCoroutineContext) {
                CollectStateCoroutine(
                    lifecycle = lifecycle,
                    minState = Lifecycle.State.STARTED,
                    collectorBlock = EmptyCoroutineContext,
                    flow = this@collectAsStateWithLifecycle,
                    state = remember
                )
            }
        }
    }
}
