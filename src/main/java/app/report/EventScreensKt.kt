/*
 * Draws an event card and a shimmering skeleton of it for loading. EventCard stacks the date, a
 * 16:9 image, a row with the schedule label and start time, and the caption. EventPanel keeps the
 * same vertical order and the same 8/8/4dp spacers, using fixed-size placeholder blocks in place
 * of each row. The small show* composables are the shared building blocks. withShimmer turns any
 * modifier into an always-visible placeholder with a shimmer highlight.
 */
package app.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.EventItem
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import app.util.DateFormatter
import java.time.OffsetDateTime

@Composable
fun showDate(date: OffsetDateTime) = Text(
    text = DateFormatter.format("MM.dd E", date),
    color = AppColors.secondaryText,
    fontWeight = FontWeight.Medium,
    fontSize = 18.sp,
)

@Composable
fun EventCard(
    modifier: Modifier = Modifier,
    event: EventItem,
    onClick: () -> Unit
) {
    Column(
        modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {

        showDate(event.date)
        Spacer(Modifier.height(8.dp))

        showImage(
            imageUrl = event.imageUrl
        )

        Spacer(Modifier.height(8.dp))

        // spacedBy puts an 8dp gap between the label and the time. CenterVertically lines them up
        // even if their heights differ.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {


            EventScheduleLabel(
                eventScheduleType = event.scheduleType
            )
            showTime(event.date)

        }

        Spacer(Modifier.height(4.dp))

        showCaption(event.caption)

    }
}

@Composable
fun EventPanel(modifier: Modifier = Modifier) = Column(
    modifier = modifier.fillMaxWidth(),
) {
    // The heights stand in for the real rows: 24dp for the date line, the image box, 22dp for the
    // label and time row, and 20dp for the caption. The widths are fixed, whereas real text sizes
    // itself to its content.
    showPlaceholder(100.dp, 24.dp)
    Spacer(Modifier.height(8.dp))
    showImagePlaceholder()
    Spacer(Modifier.height(8.dp))
    showPlaceholder(160.dp, 22.dp)
    Spacer(Modifier.height(4.dp))
    showPlaceholder(320.dp, 20.dp)
}

@Composable
fun showCaption(caption: String) {
    Text(
        caption,
        fontWeight = FontWeight.Bold,
        color = AppColors.secondaryText,
        fontSize = 16.sp,
    )
}

@Composable
fun showTime(date: OffsetDateTime) {
    Text(
        text = DateFormatter.format("HH:mm~", date),
        color = AppColors.secondaryText,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
    )
}

/**
 * A 60dp corner radius is larger than half of any height used here, so the corners are clamped and
 * each block becomes a pill.
 */
@Composable
fun showPlaceholder(width: Dp, height: Dp) = Spacer(
    Modifier
        .width(width)
        .height(height)
        .clip(RoundedCornerShape(60.dp)).withShimmer()
)

@Composable
fun showImage(
    imageUrl: String
) {
    // aspectRatio derives the height from the full width: a 320dp-wide card gives a 180dp image.
    // Crop fills that box and trims the overflow. The border is drawn before the clip, so both
    // follow the same 8dp rounded shape.
    Image(
        rememberAsyncImagePainter(imageUrl),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16 / 9f)
            .border(
                width = 1.dp,
                color = AppColors.border,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
        ,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}

/**
 * Uses the same 16:9 full-width box as showImage, so swapping the placeholder for the real image
 * does not shift the rows below.
 */
@Composable
fun showImagePlaceholder() = Spacer(
    Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .aspectRatio(16 / 9f)
        .withShimmer()
)

//////////////////////////////////////////////////
////////////// UTILS /////////////////////////////

fun Modifier.withShimmer(): Modifier =
    this.placeholder(
        visible = true,
        color = AppColors.placeholder,
        highlight = PlaceholderHighlight.shimmer(highlightColor = AppColors.shimmer),
    )
