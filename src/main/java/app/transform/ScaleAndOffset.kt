/*
 * Immutable pair of a scale factor and an offset.
 */
package app.transform

import androidx.compose.ui.geometry.Offset

data class ScaleAndOffset(val scale: Float, val offset: Offset)
