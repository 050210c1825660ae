package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import app.ui.common.Consumable

/**
 * A bottom sheet driven by a one-shot event: [isVisible] while the event is not yet consumed.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ConsumableSheetState(
    val isVisible: Boolean,
    val sheetState: SheetState,
)

/** Sheet state for [consumable]: fully expanded sheet, shown until the event is consumed. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberConsumableSheetState(consumable: Consumable<*>): ConsumableSheetState {
    /**
     * Skipping the partial state makes the sheet open fully expanded.
     */
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    /**
     * Visibility is read once per composition, so a consumed event hides the sheet only on the
     * next recomposition.
     */
    return ConsumableSheetState(!consumable.isConsumed(), sheetState)
}
