package strokes

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Outline of a button or card: [width] dp of [color]. */
fun outlineStroke(color: Color, width: Int): BorderStroke = BorderStroke(width.dp, color)
