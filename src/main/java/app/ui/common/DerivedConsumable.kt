package app.ui.common

/**
 * A [Consumable] that is derived from [origin], which generally prevents it from delivering its
 * value if [origin] has already been consumed.
 */
internal class DerivedConsumable<T>(
    private val rawValue: T?,
    private val origin: Consumable<*>,
) : Consumable<T> {

    /**
     * A null value counts as consumed, so the getter below is only reached when a value exists.
     */
    override fun isConsumed(): Boolean =
        origin.isConsumed() || rawValue == null

    override val value: T
        get() = rawValue ?: error("Could not resolve value. The rawValue was null.")

    /**
     * Consuming affects the origin, so every consumable derived from the same origin becomes
     * consumed too.
     */
    override fun consume() {
        origin.consume()
    }

    /** Consumed instances are only equal to other consumed instances. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DerivedConsumable<*>
        // Two unconsumed instances compare by value only, ignoring their origins.
        return if (!isConsumed() && !other.isConsumed()) {
            rawValue == other.rawValue
        } else {
            isConsumed() && other.isConsumed()
        }
    }

    override fun toString(): String =
        "DerivedConsumable(rawValue=$rawValue, origin=$origin)"
}
