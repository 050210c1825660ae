/*
 * Wraps a bottom-sheet value-change check, tallying each call in a shared int state before
 * returning the check's own verdict.
 */
package app.ui.common

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableIntState

@OptIn(ExperimentalMaterialApi::class)
internal class CountingFilter(
   private val confirmValueChange: (ModalBottomSheetValue) -> Boolean,
   private val counter: MutableIntState,
) : (ModalBottomSheetValue) -> Boolean {
   override fun invoke(value: ModalBottomSheetValue): Boolean {
      // Count every requested change before delegating the decision
      counter.intValue = counter.intValue + 1
      // Rejected changes are counted too, since the counter rises first.
      return confirmValueChange(value)
   }
}
