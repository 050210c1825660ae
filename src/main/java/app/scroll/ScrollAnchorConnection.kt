/*
 * Routes each pre-scroll delta before children see it. Horizontal movement always drives the
 * offset state, and vertical movement goes first to the leading state until it can no longer
 * advance, then to the trailing state.
 */
package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ScrollAnchorConnection(
    private val startState: ScrollState,
    private val endState: ScrollableState,
    private val offsetState: ScrollableState
) : NestedScrollConnection {


    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // The x delta is always reported as consumed, whatever the offset state actually took.
        offsetState.dispatchRawDelta(-available.x)
        // While the start state can still scroll forward it takes the vertical delta first.
        if (startState.canScrollForward) {
            // While the leading state can still advance, a positive y is left for the children.
            if (available.y > 0f) {
                return Offset(available.x, 0f)
            }
            startState.dispatchRawDelta(-available.y)
            return Offset(available.x, available.y)
        }

        // At either edge of the trailing state, the vertical delta moving past that edge stays
        // unconsumed.
        if (!endState.canScrollBackward && available.y > 0f) {
            return Offset(available.x, 0f)
        } else if (!endState.canScrollForward && available.y < 0f) {
            return Offset(available.x, 0f)
        }


        endState.dispatchRawDelta(-available.y)
        return available
    }
}
