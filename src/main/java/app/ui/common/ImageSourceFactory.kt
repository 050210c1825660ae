/*
 * Builds a new PngFallbackShareImageDownloader on each call, wiring the account source, the
 * caller's context and image loader, and a fresh PngBitmapWriter.
 */
package app.ui.common

import android.content.Context
import account.AccountSource
import coil.ImageLoader as PhotoLoader

open class ImageSourceFactory(private val source: AccountSource)
{

    fun createImageSource(context: Context, imageLoader: PhotoLoader): PngFallbackShareImageDownloader {

        val pngWriter = PngBitmapWriter()
        return PngFallbackShareImageDownloader(source, context, imageLoader, pngWriter)
    }

}
