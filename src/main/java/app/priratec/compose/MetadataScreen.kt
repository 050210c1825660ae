/*
 * Builds a compose screen with a body-text input, a character counter and, depending on the
 * content state, either a shimmer placeholder or a tappable thumbnail with a location line.
 * `uiState.bodyText` is the displayed text, and each edit is passed up through `onBodyTextChange`.
 * After each edit the screen measures the new text and scrolls to that height. `Thumbnail` keeps
 * its own loading, error and aspect-ratio state, which the async painter callbacks update, and it
 * swaps to `ErrorPlaceholder` once a load fails.
 */
package app.priratec.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.rememberAsyncImagePainter
import app.priratec.PriraTecContentState
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlinx.coroutines.launch
import mu.cluster.app.R

/**
 * The field shows `uiState.bodyText`, not a local copy, so an edit only appears once the caller
 * feeds the new text back into `uiState`.
 */
@Composable
fun MetadataScreen(
    innerPadding: PaddingValues,
    uiState: PriraTecContentState,
    maxLength: Int,
    onBodyTextChange: (String) -> Unit,
    onClickThumbnail: () -> Unit
) {
    val scrollState = rememberScrollState()
    // The text measurer works out, in pixels, how tall the typed text is, so the column can scroll
    // to its end.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // Font size and line height are shared by the input field and the measurement, so the measured
    // height matches the rendered text.
    val fontSize = 16.sp
    val lineHeight = 20.sp

    Box(modifier = Modifier
        .fillMaxSize()
        .padding(innerPadding)
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp)
        ) {
            // `BoxWithConstraints` supplies `constraints.maxWidth`, which the measurement below
            // uses so the text wraps at the same width as the field.
            BoxWithConstraints {
                CommentInputField(
                    modifier = Modifier.fillMaxWidth(),
                    bodyText = uiState.bodyText,
                    maxLength = maxLength,
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                    onValueChange = { text ->
                        onBodyTextChange(text)
                        // Keeps the end of the typed text in view
                        coroutineScope.launch {
                            // The measured height in pixels becomes the scroll offset. Scrolling
                            // stays within the column's scroll range, and a new scroll started by
                            // a later keystroke interrupts one still animating.
                            val textHeight = textMeasurer.measure(
                                text = text,
                                style = TextStyle(fontSize = fontSize, lineHeight = lineHeight),
                                constraints = Constraints(maxWidth = constraints.maxWidth),
                                density = density,
                            ).size.height
                            scrollState.animateScrollTo(textHeight)
                        }
                    },
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // The count can go past `maxLength`, and `ProgressText` then shows it in the error
            // colour.
            ProgressText(
                current = uiState.bodyText.length,
                total = maxLength,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // If only essential content is ready, a 16:9 shimmer stands in for the thumbnail. Once
            // all content is ready, the thumbnail and address appear. Any other state shows
            // nothing below the counter.
            when (uiState) {
                is PriraTecContentState.EssentialContentIsReady -> Loading()
                is PriraTecContentState.AllContentIsReady -> {
                    with(uiState.priraTecMedia) {
                        Thumbnail(thumbnailUrl, onClickThumbnail)
                        Spacer(modifier = Modifier.height(12.dp))
                        // A null location name shows the not-found string instead.
                        showAddress(metadata.locationName)
                    }
                }
                else -> Unit
            }
        }
    }
}

/**
 * Shows the address, or the fallback string, on a single line after a small location icon, and
 * cuts off long text with an ellipsis.
 */
@Composable
fun showAddress(address: String? = null) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = R.drawable.ic_location_filled),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.SecondaryText
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = address ?: stringResource(id = R.string.metadata_not_fonund),
            color = AppColors.SecondaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Loading starts as true and the ratio starts at 16:9, so the box has a size and shows a shimmer
 * before the image decodes. The three state values survive recomposition through `remember`.
 */
@Composable
fun Thumbnail(url: String, onClick: () -> Unit) {
    var imageLoading by remember { mutableStateOf(true) }
    var imageError by remember { mutableStateOf(false) }
    var aspectRatio by remember { mutableFloatStateOf(16f / 9f) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() }
    ) {
        // Once `onError` sets `imageError`, the painter is no longer composed and only the error
        // placeholder is drawn.
        if (!imageError) {
            val painter = rememberAsyncImagePainter(
                url,
                onLoading = { imageLoading = true },
                onSuccess = {
                    imageLoading = false
                    val decodedWidth = it.result.drawable.intrinsicWidth.toFloat()
                    val decodedHeight = it.result.drawable.intrinsicHeight.toFloat()
                    // Clamp the image ratio between 3:4 and 65:30
                    aspectRatio = (decodedWidth / decodedHeight).let { ratio ->
                        when {
                            // A 4000×1000 image (ratio 4.0) is held to 65/30 ≈ 2.17, a 1000×2000
                            // image (0.5) is raised to 0.75, and a 1920×1080 image (≈1.78) keeps
                            // its own ratio.
                            ratio > 65 / 30f -> 65 / 30f
                            ratio < 3 / 4f -> 3 / 4f
                            else -> ratio
                        }
                    }
                },
                onError = {
                    imageLoading = false
                    imageError = true
                },
            )

            // `ContentScale.Crop` fills the clamped ratio, so an image outside the range is
            // trimmed rather than letterboxed. The shimmer covers the image while `imageLoading`
            // is true.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .placeholder(
                        visible = imageLoading,
                        color = AppColors.PlaceholderBackground,
                        highlight = PlaceholderHighlight.shimmer(highlightColor = AppColors.ShimmerHighlight),
                    ),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        } else {
            ErrorPlaceholder()
        }
    }
}

/**
 * Shows an error icon centred in a flat 16:9 box, the same ratio the thumbnail starts with, so the
 * layout keeps that height when a load fails.
 */
@Composable
fun ErrorPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .background(AppColors.PlaceholderBackground, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_error_outlined),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = AppColors.TertiaryText
        )
    }
}

/**
 * Shows a shimmer that is always visible, with the same 16:9 ratio and rounded corners as the
 * thumbnail it stands in for.
 */
@Composable
fun Loading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .aspectRatio(16f / 9f)
            .placeholder(
                visible = true,
                color = AppColors.PlaceholderBackground,
                highlight = PlaceholderHighlight.shimmer(highlightColor = AppColors.ShimmerHighlight),
            )
    )
}

/**
 * Renders "current / total" right-aligned. The error colour applies only when `current` is
 * strictly greater than `total`, so 101 / 100 is red while 100 / 100 keeps the tertiary colour.
 */
@Composable
fun ProgressText(modifier: Modifier = Modifier, current: Int, total: Int) {
    Text(
        text = "$current / $total",
        modifier = modifier.fillMaxWidth(),
        color = if (current > total) AppColors.Error else AppColors.TertiaryText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.End,
    )
}
