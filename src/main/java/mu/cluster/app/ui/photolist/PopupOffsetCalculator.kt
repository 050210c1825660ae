/*
 * Computes a popup offset with no horizontal shift and a vertical shift of the anchor's max offset
 * minus its min offset.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private class PopupOffsetCalculator(private val anchorSize: StickyHeaderState) : (Density) -> IntOffset {
  override fun invoke(density: Density): IntOffset {
    // maxOffset is rounded but minOffset is truncated, so 10.6 and 2.9 give 11 - 2 = 9.
    val pixels = anchorSize.maxOffset.roundToInt() - anchorSize.minOffset.toInt()
    return IntOffset(0, pixels)
  }
}
