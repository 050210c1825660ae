/*
 * Builds the pieces of the world detail screen: name and badge, dates and counts, the journal
 * photo strip and the live space list. JournalItems and SpaceItems each switch on a load state.
 * They show a spinner while loading and content only when ready with a non-empty list, and draw
 * nothing otherwise. All clicks go back to the caller: a tapped photo, the view-all link, or the
 * tapped space's content type.
 */
package app.ui.lantadex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.ui.common.CarouselState
import app.ui.common.JournalCarouselPhoto
import coil.compose.AsyncImage
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.ui.lantadex.ContentState

/** A user's name, followed by the badge text when the user has one. */
@Composable
fun UserNameText(text: String, fontSize: TextUnit, color: Color, badge: String?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, fontSize = fontSize, color = color, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // A null or empty badge shows nothing; otherwise a leading space separates it from the
        // name, in the secondary colour.
        if (!badge.isNullOrEmpty()) {
            Text(text = " $badge", fontSize = fontSize, color = AppColors.secondary, maxLines = 1)
        }
    }
}

/** A clickable list item. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** Created / updated dates and the visit and like counts of a world. */
@Composable
fun LantaDexMeta(createdAt: String, updatedAt: String, visitCount: Long, likeCount: Long) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = createdAt, color = AppColors.secondary, fontSize = 12.sp)
        // The updated date is joined to its label with one space. createdAt is shown with no
        // label.
        Text(text = stringResource(R.string.world_metadata_updated_date) + " " + updatedAt, color = AppColors.secondary, fontSize = 12.sp)
        // The visit count is appended straight after the label string; with 1200 visits the text
        // is the label followed by 1200, with no separator added here.
        Text(text = stringResource(R.string.world_count_visits) + visitCount, color = AppColors.secondary, fontSize = 12.sp)
        // The like count is shown as a bare number with no label.
        Text(text = likeCount.toString(), color = AppColors.secondary, fontSize = 12.sp)
    }
}

/** The world's journal photos in a row (up to what was loaded) with a "View all" link. */
@Composable
fun JournalItems(
    journals: CarouselState,
    onClickJournal: (JournalCarouselPhoto) -> Unit,
    onClickViewAll: () -> Unit,
) {
    // Loading shows a spinner, ready with photos shows the strip, and a ready empty list or any
    // other state draws nothing.
    when (journals) {
        is CarouselState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        is CarouselState.ContentIsReady -> if (journals.journals.isNotEmpty()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Padding follows horizontalScroll, so the 16dp inset belongs to the scrolled
                // content and moves off screen with the first photo.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Every loaded photo is composed at once, since this Row is not lazy.
                    journals.journals.forEach { photo ->
                        AsyncImage(
                            model = photo.thumbnailUrl,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(120.dp).clip(RoundedCornerShape(8.dp)).clickable { onClickJournal(photo) },
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.view_all_button),
                    color = AppColors.accent,
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.End).padding(16.dp).clickable(onClick = onClickViewAll),
                )
            }
        }
        else -> {}
    }
}

/** The live spaces of the world; a tap reports the space's content type. */
@Composable
fun SpaceItems(
    content: ContentState,
    onClickSpace: (OnlineHotContentType) -> Unit,
) {
    // Each state has its own branch. A ready list with no spaces draws nothing, like Error, so no
    // title is shown for an empty section.
    when (content) {
        is ContentState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        is ContentState.ContentIsReady -> if (content.spaceList.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(R.string.world_detail_title_space),
                    color = AppColors.primary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                content.spaceList.forEach { space ->
                    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).clickable { onClickSpace(space.onlineHotContentType) }) {
                        AsyncImage(
                            model = space.thumbnailUrl,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                        )
                        // The title is cut to one line with an ellipsis.
                        Text(text = space.title, color = AppColors.primary, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
        is ContentState.Error -> {}
    }
}
