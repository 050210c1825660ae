package app.ui.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

fun readOnlyStateFlow() = MutableStateFlow<Consumable<Nothing?>>(loadingState())

/**
 * Values pass through UnconsumedFilter and are marked consumed before the collector receives them.
 */
suspend fun <T> Flow<Consumable<T>>.collectUnwrapped(collector: FlowCollector<T>) {
    val wrapped = object : FlowCollector<Consumable<T>> {
        override suspend fun emit(value: Consumable<T>) {
            value.consume()
            collector.emit(value.value)
        }
    }
    collect(UnconsumedFilter(wrapped))
}

fun <T> stateWith(value: T) = ConsumableImpl(value, false)

fun idleState() = ConsumableImpl(Unit, false)

/**
 * Has no value and the loading flag set; readOnlyStateFlow starts from this state.
 */
fun loadingState() = ConsumableImpl(null, true)

fun loadingUnitState() = ConsumableImpl(Unit, true)
