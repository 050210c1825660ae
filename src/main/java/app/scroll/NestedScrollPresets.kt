/*
 * Provides two ready-made connections that each take one axis of every scroll and fling before the
 * child sees it, so the child only receives the other axis.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

object NestedScrollPresets {
    // Consumes only the horizontal part of scrolls and flings.
    val oneStepConnection = object : NestedScrollConnection {
        // A pre-scroll return value is what the parent consumes. Thus (12, -30) is consumed as
        // (12, 0), and the child is left with (0, -30).
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            available.copy(y = 0f)

        override suspend fun onPreFling(available: Velocity): Velocity =
            available.copy(y = 0f)
    }

    // Consumes only the vertical part of scrolls and flings.
    val twoStepConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            available.copy(x = 0f)

        override suspend fun onPreFling(available: Velocity): Velocity =
            available.copy(x = 0f)
    }
}
