package app.report

import android.graphics.drawable.BitmapDrawable

/**
 * Only the two load states matched below do anything; every other state is ignored.
 */
suspend fun PaletteStateLoader(paletteState: PaletteExtractor, loadState: y5.c_2.b_2): Unit = when (loadState) {
	is y5.c_2.b_2.d_2 -> when (val result = loadState.b.a) {
		is BitmapDrawable -> {
			// Only bitmap drawables carry a bitmap for palette extraction.
			paletteState.extractPalette(result.bitmap)
		}

		else -> {
			// A result without a bitmap clears the state with null.
			paletteState.onStateChanged(null)
		}
	}

	is y5.c_2.b_2.b_3 -> {
		paletteState.onStateChanged(null)
	}

	else -> Unit
}
