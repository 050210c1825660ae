package app.ui.common

import android.content.Context
import coil.ImageLoader as PhotoLoader
import kotlinx.coroutines.CoroutineDispatcher as AccountState

class ImageSourceFactory(private val source: AccountState)
{

    /**
     * Each call builds a new PNG writer and downloader, and nothing is shared between calls.
     */
    fun createImageSource(context: Context, imageLoader: PhotoLoader): PngFallbackShareImageDownloader {

        val pngWriter = PngBitmapWriter()
        return PngFallbackShareImageDownloader(source, context, imageLoader, pngWriter)
    }

}
