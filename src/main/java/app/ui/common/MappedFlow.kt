/*
 * Wraps a flow of consumable events so that each item is transformed on collection while the
 * result stays tied to its source event. Each collect subscribes to the source again, and a null
 * from transform is still emitted, passed to DerivedConsumable together with the original
 * consumable.
 */
package app.ui.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow<T, R>(
    private val source: Flow<Consumable<T>>,
    private val transform: (T) -> R?,
) : Flow<Consumable<R>> {
    override suspend fun collect(collector: FlowCollector<Consumable<R>>) {
        source.collect(MappedFlowCollector(collector, transform))
    }

    private class MappedFlowCollector<T, R>(
        private val target: FlowCollector<Consumable<R>>,
        private val transform: (T) -> R?,
    ) : FlowCollector<Consumable<T>> {
        override suspend fun emit(value: Consumable<T>) {
            val result = transform(value.value)
            target.emit(DerivedConsumable(result, value))
        }
    }
}
