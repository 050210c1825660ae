/*
 * Converts the float offset state into an integer pixel offset, reading the state on every call so
 * the latest value is used.
 */
package app.cluster.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class MediaDetailOffsetProvider(private val offsetState: MutableState<Offset>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Each axis is rounded to the nearest integer, so 12.6 becomes 13. Density is ignored.
        val packedOffset = IntOffset(offsetState.value.x.roundToInt(), offsetState.value.y.roundToInt())
        return packedOffset
    }
}
