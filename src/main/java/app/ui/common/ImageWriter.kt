package app.ui.common

import android.graphics.drawable.Drawable
import java.io.File

/**
 * Writes a drawable to a file as an image, replacing the file if it exists.
 */
interface ImageWriter {
    fun writePng(drawable: Drawable, outputFile: File)
}
