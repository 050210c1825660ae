package app.jaltavex.ui

import kotlin.jvm.internal.Lambda

// callback sink for errors
object NoOpErrorCallback : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Drops the error without logging or rethrowing.
     */
    override fun invoke(it: Throwable) {
        // Intentionally left empty.
    }
}
