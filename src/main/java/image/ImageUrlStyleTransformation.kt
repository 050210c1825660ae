package image

import android.net.Uri

/**
 * Asks the image server for a styled variant of an image: each entry of the style map (size,
 * pixel ratio, fit, mask, format) is appended to the URL as a query parameter.
 */
object ImageUrlStyleTransformation {
    fun build(url: String, style: Map<String, String>): String {
        val builder = Uri.parse(url).buildUpon()
        style.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
