/*
 * Copies a flow's values into a Compose MutableState only while a lifecycle is at least minState.
 * repeatOnLifecycle starts collection each time that state is reached, cancels it when the
 * lifecycle drops below, and suspends until the lifecycle is destroyed. Each emitted value is
 * written straight into the state by one of two identical collector classes.
 */
package app.lifecycle.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun <T> CoroutineScope.CollectStateCoroutine(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    collectorBlock: CoroutineContext,
    flow: Flow<T>,
    state: MutableState<T>,
) {
    lifecycle.repeatOnLifecycle(minState) {
        // With an empty context, collection runs in the caller's context. Otherwise it switches to
        // collectorBlock, for example a dispatcher, for both collecting and writing.
        if (collectorBlock == EmptyCoroutineContext) {
            flow.collect(StateSetterCollector(state))
        } else {
            withContext(collectorBlock) { flow.collect(NestedStateSetterCollector(state)) }
        }
    }
}

class StateSetterCollector<T>(
    val state: MutableState<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        state.value = value
    }
}

class NestedStateSetterCollector<T>(
    val state: MutableState<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        state.value = value
    }
}
