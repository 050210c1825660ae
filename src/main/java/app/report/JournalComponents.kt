/*
 * Renders a journal photo carousel with a header, shimmering placeholders while loading, and
 * caption boxes for empty or failed content, plus a label helper that can put a beta icon before
 * the text. JournalCarousel chooses what to draw from the CarouselState it receives. It tells
 * SectionHeader whether to show a View all button and lays out JournalPhotoItem thumbnails or a
 * PlaceholderRow between padding spacers. Thumbnails and placeholders share the 103dp rounded
 * square and the withBackground shimmer, so loading and loaded rows have the same size. The label
 * overload of CaptionText hands off to the ColumnScope JournalPhotoItem overload when the icon is
 * wanted.
 */
package app.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import image.ImageUrlStyleTransformation as ComposeSectionUris
import app.ui.common.CarouselState
import app.ui.common.JournalCarouselPhoto as PhotoItem
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState as rememberHorizontalScrollState
import app.report.ClusterRoundedButton as RoundedButton
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import mu.cluster.app.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun CaptionText(
    modifier: Modifier = Modifier,
    text: String
) {
    // The fixed 113dp height gives the empty and failed captions a set height wherever they are
    // placed.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(113.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.CardBackground),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = AppColors.SecondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun JournalPhotoItem(
    modifier: Modifier = Modifier,
    photo: PhotoItem,
    onClick: (PhotoItem) -> Unit,
) {
    // Starts as true so the shimmer covers the thumbnail from the first frame, before the painter
    // reports any state.
    var loading by remember { mutableStateOf(true) }
    // The thumbnail URL is built with a 1:1 aspect ratio and crop fit, matching the square 103dp
    // slot it is drawn into.
    val painter =
        rememberAsyncImagePainter(
            model = ComposeSectionUris.build(photo.thumbnailUrl, mapOf("ar" to "1:1", "fit" to "crop")),
            onSuccess = {
                loading = false
            },
            onLoading = {
                loading = true
            },
            onError = {
                loading = false
            },
        )

    // The modifier order clips before the click and shimmer, so the ripple and placeholder both
    // stay inside the rounded corners.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .size(103.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick(photo) }
            .withBackground(loading),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun JournalCarousel(
    modifier: Modifier = Modifier,
    listState: ScrollState = rememberHorizontalScrollState(),
    title: String,
    state: CarouselState,
    padding: Dp = 16.dp,
    textSize: TextUnit = 18.sp,
    onClickJournal: (PhotoItem) -> Unit,
    onClickViewAll: () -> Unit,
) {
    // Only a ready state with at least one photo counts, so Loading, Empty, Error and an empty
    // ready list all hide the View all button.
    val hasPhotos = state is CarouselState.ContentIsReady && state.journals.isNotEmpty()

    Column(
        modifier = modifier,
    ) {
        SectionHeader(
            modifier =
                Modifier
                    .padding(horizontal = padding)
                    .fillMaxWidth(),
            title = title,
            textSize = textSize,
            onClick = onClickViewAll,
            showViewAll = hasPhotos
        )

        // The 12dp gap is drawn for every state, including Empty, where nothing follows it.
        Spacer(modifier = Modifier.size(12.dp))

        when (state) {
            is CarouselState.Loading -> {
                // The loading row and the photo row use the same listState, so a caller-supplied
                // state drives whichever row is on screen.
                Row(modifier = Modifier.horizontalScroll(listState)) {
                    // The padding spacers at both ends inset the first and last items while still
                    // letting them scroll to the screen edges.
                    Spacer(modifier = Modifier.size(padding))
                    PlaceholderRow()
                    Spacer(modifier = Modifier.size(padding))
                }
            }

            is CarouselState.ContentIsReady -> {
                // A ready state with no photos shows the empty-content caption instead of a
                // zero-item row.
                if (state.journals.isEmpty()) {
                    CaptionText(
                        modifier = Modifier.padding(horizontal = padding),
                        text = stringResource(R.string.section_content_empty)
                    )
                } else {
                    Row(modifier = Modifier.horizontalScroll(listState)) {
                        Spacer(modifier = Modifier.size(padding))
                        state.journals.forEachIndexed { index, photo ->
                            JournalPhotoItem(photo = photo, onClick = onClickJournal)
                            // Gaps go only between items. For example, three photos get two 8dp
                            // spacers, and none after the last.
                            if (index < state.journals.size - 1) {
                                Spacer(
                                    modifier = Modifier.size(8.dp)) // 添加间距
                            }
                        }
                        Spacer(modifier = Modifier
                            .size(padding))
                    }
                }
            }

            // Empty draws nothing below the header and the spacer.
            CarouselState.Empty -> {}
            is CarouselState.Error -> {
                CaptionText(
                    modifier = Modifier.padding(horizontal = padding),
                    text = stringResource(R.string.section_content_info_loading_failed)
                )
            }
        }
    }
}

@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    textSize: TextUnit,
    showViewAll: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = title,
            color = AppColors.PrimaryText,
            fontSize = textSize,
            fontWeight = FontWeight.Medium
        )
        // When the button is hidden, a 32dp square spacer takes its place at the end of the row.
        if (showViewAll) {
            RoundedButton(
                cornerRadius = 8.dp,
                modifier = Modifier.height(ButtonSize.SMALL.height),
                onClick = onClick,
                contentPadding = PaddingValues(16.dp, 8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.CardBackground,
                    contentColor = AppColors.PrimaryText,
                ),
            ) {
                Text(text = stringResource(R.string.view_all), color = AppColors.SecondaryText)
            }
        } else {
            Spacer(modifier = Modifier.size(32.dp))
        }
    }
}

/**
 * The default of 10 boxes fills the row with placeholders before any data is known.
 */
@Composable
fun PlaceholderRow(
    count: Int = 10,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(count) {
            // Each box copies a thumbnail's 103dp size and 8dp corners, and spacedBy(8.dp) copies
            // the carousel gap, so the switch to real photos keeps the same layout.
            Box(
                modifier = Modifier.size(103.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.Placeholder)
                    .withBackground(true),
            )
        }
    }
}

// Shows a shimmering placeholder over the content while flag is true
fun Modifier.withBackground(
    flag: Boolean
): Modifier =
    this.placeholder(
        visible = flag,
        color = AppColors.Placeholder,
        highlight = PlaceholderHighlight.shimmer(AppColors.Highlight),
    )

@Composable
fun CaptionText(
    modifier: Modifier = Modifier,
    showBetaIcon: Boolean,
    name: String,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = 2,
    spacing: Dp = 4.dp,
) {
    // A maxLines of zero or less renders nothing at all, not even the Column.
    if (maxLines <= 0) return

    Column(modifier = modifier) {
        if (showBetaIcon) {
            // Resolves to the ColumnScope overload below, which needs this Column as its receiver
            // so its continuation text stacks under the icon row.
            JournalPhotoItem(
                text = name,
                fontSize = fontSize,
                fontWeight = fontWeight,
                lineHeight = lineHeight,
                maxLines = maxLines,
                spacing = spacing,
            )
        } else {
            Text(
                text = name,
                color = AppColors.Label,
                fontSize = fontSize,
                fontWeight = fontWeight,
                lineHeight = lineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
            )
        }
    }
}

@Composable
fun ColumnScope.JournalPhotoItem(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    lineHeight: TextUnit,
    maxLines: Int,
    spacing: Dp = 4.dp,
) {
    // Holds the part of the text that did not fit beside the icon. It starts empty, so the
    // continuation line appears only after the first layout pass sets it.
    var remainingText by remember { mutableStateOf("") }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_beta_outlined),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.Label,
        )
        Spacer(modifier = Modifier.size(spacing))
        Text(
            text = text,
            color = AppColors.Label,
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            overflow = if (maxLines == 1) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = 1,
            // Keeps whatever did not fit on the first line so it can continue below the row.
            onTextLayout = remember(text) {
                { result: TextLayoutResult ->
                    if (result.hasVisualOverflow) {
                        // getLineEnd with visibleEnd gives the offset where the first line's
                        // visible text ends. Everything after that offset is carried over.
                        val end = result.getLineEnd(0, visibleEnd = true)
                        remainingText = text.substring(end)
                    } else {
                        // Clears any earlier remainder when the text now fits, so the continuation
                        // line goes away.
                        remainingText = ""
                    }
                }
            },
        )
    }

    // The continuation is emitted into the caller's Column, placing it beneath the icon row.
    // maxLines - 1 keeps the total line count within maxLines.
    if (maxLines > 1 && remainingText.isNotEmpty()) {
        Text(
            text = remainingText,
            color = AppColors.Label,
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines - 1,
        )
    }
}
