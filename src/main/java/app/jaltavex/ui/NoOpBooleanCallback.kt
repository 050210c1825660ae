package app.jaltavex.ui

import kotlin.jvm.internal.Lambda

// callback sink for booleans
object NoOpBooleanCallback : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * Accepts any boolean and ignores it.
     */
    override fun invoke(p0: Boolean) {
        // Intentionally left empty.
    }
}
