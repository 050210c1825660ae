package app.ui.hot

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Keeps the tag row's horizontal scroll to itself: leftover horizontal delta is consumed, so the
 * pager around the row does not move; leftover vertical delta still passes up to the list.
 */
class TagRowNestedScrollConnection : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Everything left over horizontally is reported as consumed, and nothing vertically. For
        // example, available (12, 5) consumes (12, 0).
        return available.copy(y = 0f)
    }
}
