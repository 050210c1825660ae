/*
 * Runs an optional callback for each lifecycle event, each held in its own State. Because value is
 * read when the event arrives, the registered observer always calls the latest callback stored in
 * that State, so callbacks can change without re-registering. A null value makes that event a
 * no-op.
 */
package app.report

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleActionObserver(
    private val updatedOnAny           :State<(()->Unit)?>,
    private val updatedOnCreate        :State<(()->Unit)?>,
    private val updatedOnStart         :State<(()->Unit)?>,
    private val updatedOnResume        :State<(()->Unit)?>,
    private val updatedOnPause         :State<(()->Unit)?>,
    private val updatedOnStop          :State<(()->Unit)?>,
    private val updatedOnDestroy       :State<(()->Unit)?>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each event runs only its own callback. updatedOnAny runs only for an ON_ANY event, not
        // alongside the others.
        when (event) {
            Lifecycle.Event.ON_ANY -> updatedOnAny.value?.invoke()
            Lifecycle.Event.ON_CREATE -> updatedOnCreate.value?.invoke()
            Lifecycle.Event.ON_START -> updatedOnStart.value?.invoke()
            Lifecycle.Event.ON_RESUME -> updatedOnResume.value?.invoke()
            Lifecycle.Event.ON_PAUSE -> updatedOnPause.value?.invoke()
            Lifecycle.Event.ON_STOP -> updatedOnStop.value?.invoke()
            Lifecycle.Event.ON_DESTROY -> updatedOnDestroy.value?.invoke()
            else -> Unit
        }
    }

}
