package app.ui.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [delegate] only the elements that have not been consumed yet.
 */
class FilteredConsumableCollector<T>(
    private val delegate: FlowCollector<Consumable<T>>
) : FlowCollector<Consumable<T>> {
    /**
     * Consumed events are dropped here, so downstream collectors never see an already handled
     * value.
     */
    override suspend fun emit(value: Consumable<T>) {
        if (!value.isConsumed()) {
            delegate.emit(value)
        }
    }
}
