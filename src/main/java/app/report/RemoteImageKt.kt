/*
 * Shows remote or local images at a fixed size, with a fallback drawable. UrlImage is the entry
 * point. A blank string gets the fixed placeholder through ClusterImage, and anything else is
 * parsed and passed to UriImage. UriImage sizes the image, clips it to DiamondShape and fills it
 * with the tint. It then splits on the URI scheme. http and https addresses are rewritten with
 * styling parameters and loaded with the async painter. Other schemes go to PlaceholderImage
 * unchanged. Both loading paths show the same placeholder drawable while loading and on error.
 */
package app.report

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import image.ImageUrlStyleTransformation
import mu.cluster.app.R
import shape.DiamondShape

/**
 * Never loads anything; it always draws the placeholder drawable with the caller's modifier.
 */
@Composable
fun ClusterImage(
    contentDescription: String?,
    modifier: Modifier,
) {
    Image(
        painterResource(id = R.drawable.ic_clusterround_placeholder),
        contentDescription,
        modifier,
    )
}

/**
 * uri를 이미지로 표시하는 Composable
 * @param uri 이미지 경로
 * @param contentDescription 콘텐츠 설명
 * @param width 이미지 너비
 * @param height 이미지 높이
 * @param modifier 이미지 Modifier
 * @param tint 이미지 배경 색상
 */
@Composable
fun UriImage(
    uri: Uri,
    contentDescription: String,
    width: Int,
    height: Int,
    modifier: Modifier = Modifier,
    tint: Color = Color.Transparent,
) {
    // clip comes before background, so the tint fills only the diamond and not the whole
    // rectangle.
    val modifierWithShape = modifier
        .width(width.dp)
        .height(height.dp)
        .clip(GenericShape(DiamondShape))
        .background(tint, RectangleShape)

    // A URI with no scheme gives a null scheme here, which falls into the else branch.
    when (uri.scheme) {
        "http", "https" -> {
            val url = uri.toString()
            val context = LocalContext.current
            // 화면 밀도를 반올림한 배율
            val dpr = (context.resources.displayMetrics.density + 0.5f).toInt()
            // With a density of 2.625, dpr becomes 3. The url and these parameters are passed to
            // build, and the painter loads whatever string build returns.
            val styledUrl = ImageUrlStyleTransformation.build(
                url,
                mapOf(
                    "mask" to "https://file-storage.example/images/mask/round.png",
                    "w" to "$width",
                    "h" to "$height",
                    "dpr" to "$dpr",
                    "fit" to "crop",
                    "auto" to "format",
                )
            )

            Image(
                painter = rememberAsyncImagePainter(
                    model = styledUrl,
                    placeholder = R.drawable.ic_clusterround_placeholder,
                    error = R.drawable.ic_clusterround_placeholder,
                ),
                contentDescription = contentDescription,
                modifier = modifierWithShape,
            )
        }

        else -> {
            val url = uri.toString()
            // Non-http schemes, such as content or file URIs, are loaded from the raw string
            // without any styling parameters.
            PlaceholderImage(
                model = url,
                contentDescription = contentDescription,
                modifier = modifierWithShape,
            )
        }
    }
}

/**
 * url을 이미지로 표시하는 Composable
 * @param url 이미지 경로
 * @param contentDescription 콘텐츠 설명
 * @param width 이미지 너비
 * @param height 이미지 높이
 * @param modifier 이미지 Modifier
 * @param tint 이미지 배경 색상
 */
@Composable
fun UrlImage(
    url: String,
    contentDescription: String,
    width: Int,
    height: Int,
    modifier: Modifier = Modifier,
    tint: Color = Color.Transparent,
) {
    val modifierWithShape = modifier
        .width(width.dp)
        .height(height.dp)

    // isBlank is true for empty and whitespace-only strings, so neither reaches Uri.parse.
    if (url.isBlank()) {
        ClusterImage(
            contentDescription = contentDescription,
            modifier = modifierWithShape,
        )
    } else {
        // UriImage applies width and height again on top of the sizing already in
        // modifierWithShape.
        UriImage(
            uri = Uri.parse(url),
            contentDescription = contentDescription,
            width = width,
            height = height,
            modifier = modifierWithShape,
            tint = tint,
        )
    }
}

/**
 * Loads model as given, with no size, density or mask parameters added.
 */
@Composable
fun PlaceholderImage(
    model: String,
    contentDescription: String?,
    modifier: Modifier,
) {
    Image(
        painter = rememberAsyncImagePainter(
            model = model,
            placeholder = R.drawable.ic_clusterround_placeholder,
            error = R.drawable.ic_clusterround_placeholder,
        ),
        contentDescription = contentDescription,
        modifier = modifier,
    )
}
