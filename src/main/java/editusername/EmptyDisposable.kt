/*
 * Supplies a do-nothing disposal result for effects that hold no resources.
 */
package editusername

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposable : DisposableEffectResult {
    // Nothing to release.
    override fun dispose() {
    }
}
