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
    collect(FilteredConsumableCollector(wrapped))
}

fun <T> stateWith(value: T) = ConsumableImpl(value, false)

fun idleState() = ConsumableImpl(Unit, false)

/**
 * Has no value and the loading flag set; readOnlyStateFlow starts from this state.
 */
fun loadingState() = ConsumableImpl(null, true)

fun loadingUnitState() = ConsumableImpl(Unit, true)

/** A new, not yet consumed event carrying [value]. */
fun <T> consumableEventOf(value: T): Consumable<T> = ConsumableImpl(value, false)

/** Wraps this value as a new one-shot event. */
fun <T> T.wrapByConsumable(): Consumable<T> = consumableEventOf(this)

/**
 * Collects the events that nobody has consumed yet; each one is marked consumed before [action]
 * receives its value, so it is handled once even when collection restarts. Null stands for "no event".
 */
suspend fun <T> Flow<Consumable<T>?>.collectEvents(action: suspend (T) -> Unit) {
    collect { event ->
        if (event != null && !event.isConsumed()) {
            event.consume()
            action(event.value)
        }
    }
}

/** Same as [collectEvents]. */
suspend fun <T> Flow<Consumable<T>?>.collectConsumed(action: suspend (T) -> Unit) = collectEvents(action)

/** Same as [collectEvents]. */
suspend fun <T> Flow<Consumable<T>?>.observeOneTime(action: suspend (T) -> Unit) = collectEvents(action)

/**
 * Factories and collectors for one-shot events. A flow made here starts with null, meaning no
 * event; an "empty" event is one that is already consumed and so is never delivered.
 */
object ConsumableEvents {
    fun <T> of(value: T): Consumable<T> = consumableEventOf(value)
    fun <T> create(value: T): Consumable<T> = consumableEventOf(value)
    fun <T> eventOf(value: T): Consumable<T> = consumableEventOf(value)
    fun <T> wrap(value: T): Consumable<T> = consumableEventOf(value)
    fun <T> error(value: T): Consumable<T> = consumableEventOf(value)
    fun <T> ofError(value: T): Consumable<T> = consumableEventOf(value)
    fun <T> fromError(value: T): Consumable<T> = consumableEventOf(value)
    fun <T> withError(value: T): Consumable<T> = consumableEventOf(value)

    /** A new event that carries no data. */
    fun newEvent(): Consumable<Unit> = consumableEventOf(Unit)
    fun consumable(): Consumable<Unit> = consumableEventOf(Unit)

    /** An event that is already consumed, used as the initial value of a state. */
    fun <T> empty(): Consumable<T> = ConsumableImpl<T>(null, true)
    fun <T> consumed(): Consumable<T> = empty()
    fun <T> emptyEvent(): Consumable<T> = empty()
    fun <T> defaultEvent(): Consumable<T> = empty()

    /** A state holding no event yet. */
    fun <T> create(): MutableStateFlow<Consumable<T>?> = MutableStateFlow(null)
    fun <T> none(): MutableStateFlow<Consumable<T>?> = MutableStateFlow(null)
    fun <T> createFlow(): MutableStateFlow<Consumable<T>?> = MutableStateFlow(null)
    fun <T> mutableFlow(): MutableStateFlow<Consumable<T>?> = MutableStateFlow(null)
    fun <T> stateFlow(): MutableStateFlow<Consumable<T>?> = MutableStateFlow(null)
    fun <T> mutableStateFlow(): MutableStateFlow<Consumable<T>?> = MutableStateFlow(null)
    fun <T> emptyFlow(): MutableStateFlow<Consumable<T>?> = MutableStateFlow(null)
    fun <T> emptyStateFlow(): MutableStateFlow<Consumable<T>?> = MutableStateFlow(null)

    /** A state that starts with no value. */
    fun <T> nullState(): MutableStateFlow<T?> = MutableStateFlow(null)

    /** An empty list, the starting value of a list state. */
    fun <T> emptyListState(): List<T> = emptyList()
    fun <T> emptyState(): List<T> = emptyList()

    /** An already consumed event: nothing is pending while loading. */
    fun <T> loading(): Consumable<T> = empty()

    /** Asks the screen to open the drawer once. */
    fun openDrawer(): Consumable<Unit> = consumableEventOf(Unit)

    /** Replaces what the spinner showed with nothing pending (None, so that a sheet still hiding reads a value). */
    fun dismissSpinner(): Consumable<mu.cluster.app.ui.main.MainIntent> = ConsumableImpl(mu.cluster.app.ui.main.MainIntent.None, true)

    fun <T> showSnackbar(message: T): Consumable<T> = consumableEventOf(message)

    fun <T> worldLikeCancelled(worldLike: T): Consumable<T> = consumableEventOf(worldLike)

    suspend fun <T> collect(flow: Flow<Consumable<T>?>, action: suspend (T) -> Unit) =
        flow.collectEvents(action)

    suspend fun <T> collectConsumable(flow: Flow<Consumable<T>>, collector: FlowCollector<T>) =
        flow.collectUnwrapped(collector)
}

/** Wraps this value as a new one-shot event. */
fun <T> T.consumable(): Consumable<T> = consumableEventOf(this)

/** A new one-shot event carrying [value]. */
@JvmName("consumableOf")
fun <T> consumable(value: T): Consumable<T> = consumableEventOf(value)
