package app.ui.common

import android.net.Uri

/**
 * The result of cropping an image: the picked original and the cropped copy.
 */
data class CroppedFile(
    val originalFileUri: Uri?,
    val croppedFileUri: Uri?,
)
