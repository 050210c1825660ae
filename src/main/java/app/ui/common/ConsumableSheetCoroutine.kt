/*
 * Suspending block, run with a coroutine scope, that hides a modal bottom sheet once the given
 * consumable reports consumption.
 */
package app.ui.common

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class ConsumableSheetCoroutine(
   private val isConsumedState: Consumable<Any>,
   private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // Close the sheet once its content has been consumed
      if (isConsumedState.isConsumed()) {
         // hide() suspends, so invoke returns only after it completes.
         sheetState.hide()
      }
   }
}
