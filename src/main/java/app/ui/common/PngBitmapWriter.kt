/*
 * Writes a drawable to a file as a PNG by first rendering it to a bitmap.
 */
package app.ui.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.FileOutputStream

class PngBitmapWriter : ImageWriter {
    override fun writePng(drawable: Drawable, outputFile: File) {
        if (outputFile.exists()) {
            outputFile.delete()
        }
        val out = FileOutputStream(outputFile)
        // The use block closes the stream even if compression throws. The quality argument has no
        // effect for lossless PNG.
        out.use { stream ->
            drawable.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
    }
}
