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

/** The value if it was not handled yet, marking it handled; null once it has been consumed. */
fun <T> Consumable<T>.getContentIfNotHandled(): T? {
    if (isConsumed()) return null
    consume()
    return value
}

/** The value while it is not handled yet, without marking it handled; null once it has been consumed. */
fun <T> Consumable<T>.peek(): T? = if (isConsumed()) null else value
