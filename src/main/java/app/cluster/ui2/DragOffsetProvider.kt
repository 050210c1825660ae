/*
 * Supplies a point whose x comes from the captured offset and whose y is half the Rect height plus
 * half the Size height.
 */
package app.cluster.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.jvm.internal.Lambda

internal class DragOffsetProvider(
    private val x: Offset,
    private val dragStartSize: MutableState<Rect>,
    private val dragStartOffset: MutableState<Size>,
) : Lambda<Offset>(0), () -> Offset {
    /**
     * Both heights are read from their states on each call, so every call reflects the latest
     * values.
     */
    override fun invoke(): Offset {
        val x = this.x.x
        val height = dragStartSize.value.height * 0.5f
        val height2 = dragStartOffset.value.height * 0.5f
        // For example, a Rect 200 tall and a Size 100 tall give y = 100 + 50 = 150.
        val offset = Offset(x, height2 + height)
        return offset
    }
}
