/*
 * Undoes an observer registration by removing the stored observer from the owner's lifecycle when
 * Compose disposes the effect that returned it.
 */
package app.report

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverHandle(
    val owner: LifecycleOwner,
    val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }

}
