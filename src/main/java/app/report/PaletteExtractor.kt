package app.report

import android.graphics.Bitmap

/**
 * Receives either a bitmap to extract colours from or a state change.
 */
interface PaletteExtractor {

	fun onStateChanged(state: d5.b_2?)

	suspend fun extractPalette(bitmap: Bitmap)
}
