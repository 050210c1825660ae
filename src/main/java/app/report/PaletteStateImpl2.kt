/*
 * Builds a palette from a bitmap asynchronously and tells a listener when the palette changes. A
 * null bitmap clears the palette right away. Otherwise a copied bitmap is handed to the palette
 * builder, and the coroutine suspends until the result listener resumes it.
 */
package app.report

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import kotlinx.coroutines.suspendCancellableCoroutine

class PaletteStateImpl2(
    private val isEnabled: Boolean,
    private val onChange: (new: ColorProvider) -> Unit
) : PaletteExtractor {
    private var palette: Palette? = null

    override suspend fun extractPalette(nullableBitmap: Bitmap?) {
        // A missing bitmap counts as "no palette" and goes through the same change check.
        if (nullableBitmap == null) {
            onStateChanged(newPalette = null)
            return
        }

        // Works on a mutable ARGB_8888 copy, so the caller's bitmap is not handed to the
        // background generation task.
        val bitmap = nullableBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val task = suspendCancellableCoroutine { cont ->
            val executed = Palette.Builder(bitmap).generate(
                ResumeWithResultListener(cont)
            )
            // The task returned by generate is kept so that cancelling the coroutine can pass it
            // to the cancellation handler.
            cont.invokeOnCancellation(CancelTaskOnError(executed, isEnabled))
        }
        onStateChanged(task)
    }

    override fun onStateChanged(newPalette: Palette?) {
        val oldColorProvider = palette
        palette = newPalette
        // Notifies only when the new palette differs from the stored one, so a repeated null does
        // not fire onChange twice.
        if (palette != oldColorProvider) {
            onChange(PaletteStateImpl(palette))
        }
    }
}
