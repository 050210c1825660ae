package app.ui.common

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A null rawValue is treated as already consumed, so value is only read safely while isConsumed()
 * is false.
 */
class ConsumableImpl<T>(
    private val rawValue: T?,
    initiallyConsumed: Boolean
) : Consumable<T> {
    /** State of the consumption of the underlying value. */
    private val isConsumedAtomic = AtomicBoolean(initiallyConsumed)

    /**
     * Returns the underlying value or throws an exception if the raw value
     * is null.
     */
    override val value: T
        get() {
            return rawValue
                ?: error("Could not resolve value. The rawValue was null.")
        }

    /** Calling this indicates that the value has been consumed. */
    override fun consume() {
        // compareAndSet makes consumption one-way. Once true, it never returns to false.
        isConsumedAtomic.compareAndSet(false, true)
    }

    /** Returns true if the value has been consumed and false otherwise. */
    override fun isConsumed(): Boolean {
        // Consumed either explicitly or because there is no value at all.
        return isConsumedAtomic.get() || rawValue == null
    }

    /** Returns a pretty string of this instance. */
    override fun toString(): String {
        return "ConsumableImpl(rawValue=$rawValue, isConsumed=${isConsumed()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ConsumableImpl::class.java != other?.javaClass) return false

        other as ConsumableImpl<*>

        // Any two consumed instances compare equal, whatever their values. Unconsumed instances
        // compare by value.
        return if (isConsumed() || other.isConsumed()) {
            isConsumed() && other.isConsumed()
        } else {
            rawValue == other.rawValue
        }
    }
}
