package app.ui.common

import android.graphics.drawable.Drawable
import java.io.File

/** Encodes a loaded image into a file for sharing (PngBitmapWriter writes PNG). */
interface ImageWriter {
    /**
     * Writes into outputFile, which the caller chooses.
     */
    fun writePng(drawable: Drawable, outputFile: File)
}
