/*
 * Fires a callback once enough rightward drag is left over after the pager scrolls, but only while
 * the pager rests exactly on its first page. A shared flag blocks repeat firing for a second after
 * each trigger.
 */
package app.scroll

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrawerGestureConnection(
    private val threshold: Float,
    private val scrollState: PagerState,
    private val drawerOpen: MutableState<Boolean>,
    private val onTrigger: () -> Unit,
    private val scope: CoroutineScope
) : NestedScrollConnection {
    private var accumulatedScroll = 0f

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.Drag) {
            accumulatedScroll = 0f
            return Offset.Zero
        }

        // Any event that is not a qualifying drag resets the total, so the threshold must be
        // reached within one uninterrupted stretch of dragging.
        if (available.x <= 0f) {
            accumulatedScroll = 0f
            return Offset.Zero
        }
        if (scrollState.currentPage > 0) {
            accumulatedScroll = 0f
            return Offset.Zero
        }
        if (scrollState.currentPageOffsetFraction > 0f) {
            accumulatedScroll = 0f
            return Offset.Zero
        }

        accumulatedScroll += available.x

        // With threshold 100, leftovers of 40, 40 and 30 reach 110 on the third event and fire.
        // While the flag is false, the total keeps growing instead.
        if (accumulatedScroll >= threshold) {
            if (drawerOpen.value) {
                // Disarm the trigger for a second, then fire the callback.
                drawerOpen.value = false
                scope.launch {
                    delay(1000)
                    drawerOpen.value = true
                }
                accumulatedScroll = 0f
                onTrigger()
            }
        }

        // Returning available claims all the remaining delta on both axes, so outer parents get
        // none of it.
        return available
    }
}
