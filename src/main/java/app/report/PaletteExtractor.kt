/*
 * A contract for receiving a possibly null Palette state and for extracting one from a possibly
 * null bitmap.
 */
package app.report

import android.graphics.Bitmap
import androidx.palette.graphics.Palette as b_2

interface PaletteExtractor {

	fun onStateChanged(state: b_2?)

	suspend fun extractPalette(bitmap: Bitmap?)
}
