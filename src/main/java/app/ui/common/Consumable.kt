package app.ui.common

/**
 * A value that can be marked as handled, so a one-shot event is acted on only once.
 */
sealed interface Consumable<out T> {
    /** The underlying value. */
    val value: T

    /** Calling this indicates that the value has been consumed. */
    fun consume()
    fun isConsumed(): Boolean
}
