/*
 * Traces a rounded diamond into a Path for a given size, ignoring layout direction. Starting at
 * the left midpoint it curves clockwise through the top, right and bottom midpoints, and each
 * curve's handles pull toward the box corner between them.
 */
package shape

import android.graphics.PointF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

val DiamondShape: Path.(Size, LayoutDirection) -> Unit = { size, _ ->
    val vertical = PointF(0f, 0.5f * size.height)
    val top = PointF(0.5f * size.width, 0f)
    val horizontal = PointF(size.width, 0.5f * size.height)
    val bottom = PointF(0.5f * size.width, size.height)
    val weight = 0.34f
    val horizontalWeight = weight * size.width
    val verticalWeight = weight * size.height
    // ひし形にする[ここを変えると丸み調整できる]
    // コナーを丸くするやってみた
    moveTo(vertical.x, vertical.y)
    this.cubicTo(
        vertical.x, vertical.y - verticalWeight,
        top.x - horizontalWeight, top.y,
        top.x, top.y,
    )
    this.cubicTo(
        top.x + horizontalWeight, top.y,
        horizontal.x, horizontal.y - verticalWeight,
        horizontal.x, horizontal.y,
    )
    this.cubicTo(
        horizontal.x, horizontal.y + verticalWeight,
        bottom.x + horizontalWeight, bottom.y,
        bottom.x, bottom.y,
    )
    this.cubicTo(
        bottom.x - horizontalWeight, bottom.y,
        vertical.x, vertical.y + verticalWeight,
        vertical.x, vertical.y,
    )
    close()
}
