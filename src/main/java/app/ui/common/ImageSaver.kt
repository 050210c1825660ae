/*
 * Contract for writing a Drawable into a given File.
 */
package app.ui.common

import android.graphics.drawable.Drawable
import java.io.File

interface ImageSaver {
    fun saveToFile(drawable: Drawable, file: File)
}
