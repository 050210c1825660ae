package app.ui.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** Consumes every scroll before the list sees it, so a placeholder list stays still. */
object PlaceholderNestedScrollConnection : NestedScrollConnection {
    /**
     * Returning all of available, on both axes, leaves nothing for the list or any outer scroller.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = available
}
