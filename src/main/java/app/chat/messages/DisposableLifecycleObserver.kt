/*
 * Returned from a DisposableEffect; when the effect leaves composition, dispose detaches the
 * observer from the owner's lifecycle.
 */
package app.chat.messages

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DisposableLifecycleObserver(
  private val lifecycleOwner: LifecycleOwner,
  private val observer: LifecycleEventObserver
) : DisposableEffectResult {
  override fun dispose() {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}
