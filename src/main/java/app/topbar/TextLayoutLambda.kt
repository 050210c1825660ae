package app.topbar

import androidx.compose.ui.text.TextLayoutResult as a0_2
import androidx.compose.runtime.MutableIntState as i1_2

/** Steps the label font size down by one while the text overflows, never below [limit]. */
class TextLayoutLambda(
    private val limit: Int,
    private val state: i1_2
) : (a0_2) -> Unit {
    public override fun invoke(textLayoutResult: a0_2) {
        // Runs on each layout, so an overflowing label shrinks one step per pass until it fits or
        // reaches the limit.
        if (textLayoutResult.hasVisualOverflow && state.intValue > limit) {
            state.intValue = state.intValue - 1
        }
    }
}
