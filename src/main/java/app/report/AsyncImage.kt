/*
 * Builds a Painter for an image model. At runtime it loads the image through Coil, while in
 * Compose previews it draws a local drawable without calling Coil. Both branches default to the
 * same placeholder drawable, and the wrapper at the end passes only a URL.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter as rememberCoilAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import mu.cluster.app.R

@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    placeholder: Int? = R.drawable.image_placeholder,
    error: Int? = R.drawable.image_placeholder,
    onLoading: (AsyncImagePainter.State.Loading) -> Unit = {},
    onSuccess: (AsyncImagePainter.State.Success) -> Unit = {},
    onError: (AsyncImagePainter.State.Error) -> Unit = {},
): Painter {
    val context = LocalContext.current
    val inspectionMode = LocalInspectionMode.current

    // In inspection mode, an Int model is treated as a drawable resource id and drawn directly.
    // Any other model shows the placeholder, or the default drawable when placeholder is null. The
    // state callbacks never fire here.
    return if (inspectionMode) {
        val previewResId = when (model) {
            is Int -> model
            else -> placeholder ?: R.drawable.image_placeholder
        }

        painterResource(previewResId)
    } else {
        // Real image loading with Coil
        val request = ImageRequest.Builder(context)
            .data(model)
            .size(Size.ORIGINAL)
            .apply {
                // Inside apply, these calls resolve to the builder's placeholder and error
                // methods, since the same-named Int? parameters are not callable. A null id leaves
                // the request without that drawable.
                placeholder?.let { placeholder(it) }
                error?.let { error(it) }
            }
            .build()

        // The request asks for Size.ORIGINAL, so Coil decodes at the source dimensions rather than
        // the drawn size. The three callbacks go straight to Coil's painter.
        rememberCoilAsyncImagePainter(
            model = request,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
        )
    }
}

/**
 * Painter for a remote image [url] (null or blank shows the placeholder), with the app's default
 * placeholder and error drawables.
 */
@Composable
fun rememberUrlPainter(url: String?): Painter = rememberAsyncImagePainter(model = url)
