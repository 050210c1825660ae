/*
 * Parcelable sealed image formats; ImageFormatBase gives its subtypes, such as Png, the ".png"
 * extension.
 */
package app.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ImageFormat : Parcelable {

    sealed class ImageFormatBase: ImageFormat() {
        val extension: String = ".png"
    }

    @Parcelize
    data object Png: ImageFormatBase()
}
