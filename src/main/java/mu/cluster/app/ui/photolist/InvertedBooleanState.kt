/*
 * Reads the wrapped state on every call and returns its negation.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState

internal class InvertedBooleanState(
  private val expandedState: MutableState<Boolean>
) : () -> Boolean {
  override fun invoke(): Boolean = !expandedState.value
}
