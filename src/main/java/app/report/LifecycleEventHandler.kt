/*
 * Routes lifecycle events of a LifecycleOwner to optional callbacks for as long as this composable
 * stays in composition. Each callback is wrapped in updated state and given to a
 * LifecycleActionObserver. That observer is added to the owner's lifecycle inside a
 * DisposableEffect keyed on the owner, and the returned LifecycleObserverHandle removes it again.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

@Composable
fun observeLifecycle(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onAny: (() -> Unit)? = null,
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null,
) {
    // The observer reads the latest callbacks through these states, so it is not re-registered on recomposition
    val currentOnAny = rememberUpdatedState(onAny)
    val currentOnCreate = rememberUpdatedState(onCreate)
    val currentOnStart = rememberUpdatedState(onStart)
    val currentOnResume = rememberUpdatedState(onResume)
    val currentOnPause = rememberUpdatedState(onPause)
    val currentOnStop = rememberUpdatedState(onStop)
    val currentOnDestroy = rememberUpdatedState(onDestroy)
    // Keying on owner means a new owner first disposes the old handle, removing the observer from
    // the previous lifecycle, before a fresh one is registered.
    DisposableEffect(owner) {
        val observer = LifecycleActionObserver(
            currentOnAny,
            currentOnCreate,
            currentOnStart,
            currentOnResume,
            currentOnPause,
            currentOnStop,
            currentOnDestroy
        )
        owner.lifecycle.addObserver(observer)
        // Returned as the effect's result, so Compose calls its dispose to undo the addObserver
        // above.
        LifecycleObserverHandle(owner, observer)
    }
}
