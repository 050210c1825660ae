/*
 * Builds a rounded-rectangle outline whose corners are cubic curves instead of circular arcs, for
 * use as a Compose Shape. radius is given in dp and converted to pixels, and each corner spans
 * that many pixels along both of its edges.
 */
package shape

import android.graphics.PointF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class BubbleShape(val radius: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val topBottomRadius = with(density) { radius.dp.toPx() }
        // ここを変えるとコーナーの丸み調整できる
        val weight = 32f
        // Control points sit 64% of the radius (2 × 32/100) from each corner's endpoints, so a
        // radius of 10dp at density 2 gives 20px corners and 12.8px handles.
        val corner = 2 * topBottomRadius * weight / 100f
        val path = Path().apply {
            val topLeft = PointF(topBottomRadius, 0f)
            val topRight = PointF(size.width - topBottomRadius, 0f)
            val leftTop = PointF(0f, topBottomRadius)
            val leftBottom = PointF(0f, size.height - topBottomRadius)
            val rightTop = PointF(size.width, topBottomRadius)
            val rightBottom = PointF(size.width, size.height - topBottomRadius)
            val bottomLeft = PointF(topBottomRadius, size.height)
            val bottomRight = PointF(size.width - topBottomRadius, size.height)

            // The path runs clockwise from the top end of the left edge, alternating a corner
            // curve and a straight edge, and both control handles of each curve point toward its
            // corner.
            moveTo(leftTop.x, leftTop.y)
            cubicTo(
                x1 = leftTop.x, y1 = leftTop.y - corner,
                x2 = topLeft.x - corner, y2 = topLeft.y,
                x3 = topLeft.x, y3 = topLeft.y,
            )
            lineTo(topRight.x, topRight.y)
            cubicTo(
                x1 = topRight.x + corner, y1 = topRight.y,
                x2 = rightTop.x, y2 = rightTop.y - corner,
                x3 = rightTop.x, y3 = rightTop.y,
            )
            lineTo(rightBottom.x, rightBottom.y)
            cubicTo(
                x1 = rightBottom.x, y1 = rightBottom.y + corner,
                x2 = bottomRight.x + corner, y2 = bottomRight.y,
                x3 = bottomRight.x, y3 = bottomRight.y,
            )
            lineTo(bottomLeft.x, bottomLeft.y)
            cubicTo(
                x1 = bottomLeft.x - corner, y1 = bottomLeft.y,
                x2 = leftBottom.x, y2 = leftBottom.y + corner,
                x3 = leftBottom.x, y3 = leftBottom.y,
            )
            // This lineTo ends where the path began, so close() adds no visible segment.
            lineTo(leftTop.x, leftTop.y)
            close()
        }

        return Outline.Generic(path)
    }
}
