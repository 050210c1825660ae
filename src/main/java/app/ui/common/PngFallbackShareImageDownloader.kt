package app.ui.common

import android.content.Context
import app.util.fileNameWithExtension
import coil.ImageLoader
import coil.disk.DiskCache.Snapshot
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Shares an image by copying Coil's disk-cached file when present, otherwise downloading it and
 * re-encoding it as PNG.
 */
class PngFallbackShareImageDownloader(
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val pngWriter: ImageWriter,
) {

    /**
     * Download the [imageUrl] then save it to [destination].
     *
     * If the image was previously cached on disk by Coil, that image will be re-used instead of
     * being redundantly downloaded again.
     */
    suspend fun download(
        imageUrl: String,
        diskCacheKey: String,
        destination: String,
        allowedSourceType: ImageFormat.ImageFormatBase,
    ): File? =
        copyImageFromDiskCache(
            diskCacheKey = diskCacheKey,
            destination = destination,
            extension = allowedSourceType.extension,
        ) ?: downloadAndConvertToPng(
            imageUrl = imageUrl,
            destination = destination,
        )

    /**
     * Downloads the image at [imageUrl], converts it to PNG, then saves it to [destination].
     */
    private suspend fun downloadAndConvertToPng(
        imageUrl: String,
        destination: String,
    ): File {
        val downloadRequest = ImageRequest.Builder(context).data(imageUrl).build()
        val imageResult = imageLoader.execute(downloadRequest)
        // A failed load rethrows its throwable, so callers of download see an exception rather
        // than null on this path.
        return when (imageResult) {
            is ErrorResult -> throw imageResult.throwable
            is SuccessResult -> {
                // The ".png" suffix matches the re-encoding below, whatever format the source was.
                val pngFile = shareImageFile(context, "$destination.png")
                // Encoding and writing the file block, so they run on the IO dispatcher.
                withContext(ioDispatcher) {
                    pngWriter.writePng(imageResult.drawable, pngFile)
                }
                pngFile
            }
        }
    }

    /**
     * Copies the image with the given [diskCacheKey] from Coil's disk cache into [destination].
     *
     * Returns `null` if there is no disk cache or no cached file exists for [diskCacheKey].
     *
     * @param diskCacheKey The key used by Coil to save the cached file to disk.
     * @param destination The name of the file to write the image to.
     * @return A file representing the cached image that was copied, or null if the operation fails.
     */
    @Suppress("SameParameterValue")
    private suspend fun copyImageFromDiskCache(
        diskCacheKey: String,
        destination: String,
        extension: String,
    ): File? {
        // A missing disk cache, a missing snapshot or a snapshot whose file no longer exists all
        // fall through to the download path.
        val diskCacheFile =
            imageLoader.diskCache
                ?.openSnapshot(diskCacheKey)
                ?.use(Snapshot::data)?.toFile()
                ?.takeIf { it.exists() }
            ?: return null

        // The cached bytes are copied as they are, so the name takes the allowed source type's
        // extension rather than ".png".
        val fileName = fileNameWithExtension(destination, extension)
        val diskCacheCopy = shareImageFile(context, fileName)

        withContext(ioDispatcher) {
            // Overwriting lets a repeated share to the same destination replace the earlier file
            // instead of failing.
            diskCacheFile.copyTo(
                target = diskCacheCopy,
                overwrite = true,
            )
        }
        return diskCacheCopy
    }

    companion object {
        /** Generates a properly-configured [File] for temporarily storing a shared image. */
        fun shareImageFile(context: Context, fileName: String): File {
            // All shared images live in one subdirectory of the app cache, so the system may
            // reclaim them.
            val directory = File(context.cacheDir, "share_image")
            // A plain file in the way of the directory is replaced by the directory.
            if (directory.exists()) {
                if (!directory.isDirectory) {
                    directory.delete()
                    directory.mkdirs()
                }
            } else {
                directory.mkdirs()
            }
            return File(directory, fileName)
        }
    }
}
