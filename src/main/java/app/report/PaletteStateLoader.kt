/*
 * Routes a Coil image load state to a PaletteExtractor. Successful bitmap loads are handed over
 * for extraction, and other states either clear the palette or leave it alone.
 */
package app.report

import android.graphics.drawable.BitmapDrawable
import coil.compose.AsyncImagePainter as c_2

suspend fun PaletteStateLoader(paletteState: PaletteExtractor, loadState: c_2.State): Unit = when (loadState) {
	is c_2.State.Success -> when (val result = loadState.result.drawable) {
		is BitmapDrawable -> {
			paletteState.extractPalette(result.bitmap)
		}

		else -> {
			// A successful load whose drawable is not a bitmap clears the palette, because there
			// is no bitmap to read.
			paletteState.onStateChanged(null)
		}
	}

	is c_2.State.Loading -> {
		// Loading resets the state to null, while error and empty states fall through and change
		// nothing.
		paletteState.onStateChanged(null)
	}

	else -> Unit
}
