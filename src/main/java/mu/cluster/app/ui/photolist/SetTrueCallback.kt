package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState

/**
 * Ignores the state it receives; every call sets the flag to true.
 */
private class SetTrueCallback(private val flagState: MutableState<Boolean>) : (y5.c_2.b_2.b_3) -> Unit {
  override fun invoke(state: y5.c_2.b_2.b_3) {
    flagState.value = true
  }
}
