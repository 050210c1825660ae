package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ui.common.Consumable

/**
 * Bottom sheet state driven by a one-shot event: the sheet is visible while the event is not
 * consumed, and hides (animated) once it is.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetHolder(val sheetState: SheetState, val isVisible: Boolean)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetHolder(event: Consumable<*>): SheetHolder {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val show = !event.isConsumed()
    /**
     * Keyed on the event and on show, so a new event reruns the show or hide.
     */
    LaunchedEffect(event, show) {
        if (show) sheetState.show() else sheetState.hide()
    }
    /**
     * Stays visible while the hide animation runs, so the sheet isn't removed before it slides
     * out.
     */
    return SheetHolder(sheetState, show || sheetState.isVisible)
}
