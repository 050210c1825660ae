package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

internal class DetailCenterOffsetProvider(
    private val startOffset: Offset,
    private val containerBoundsState: MutableState<Rect>,
    private val thumbSizePxState: MutableState<Size>
) : () -> Offset {
  public override fun invoke(): Offset {
    val x = startOffset.x
    // Container height 800 and thumb height 100 give y = 400 + 50 = 450; x stays at the start
    // offset.
    val halfContainerHeight = containerBoundsState.value.height * 0.5f
    // Keeps the start x and centres vertically on half the container plus half the thumb height.
    return Offset(x, thumbSizePxState.value.height * 0.5f + halfContainerHeight)
  }
}
