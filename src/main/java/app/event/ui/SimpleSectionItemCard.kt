/*
 * Shows a thumbnail item as a clickable 16:9 image that passes the item's deeplink to the caller
 * when tapped.
 */
package app.event.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.common.HomeSection.ThumbnailSection
import app.report.rememberUrlPainter as rememberRemoteImagePainter

@Composable
fun SimpleSectionItemCard(
    sectionItem: ThumbnailSection.ThumbnailItem,
    onClickDeeplink: (deeplink: String) -> Unit,
) {
    // The box fills the parent width and takes its height from the 16:9 ratio, so 320 dp wide
    // gives 180 dp tall. Padding comes before clipping, so the 8 dp rounded corners cut inside the
    // 4 dp inset, and Crop trims any overflow around the center.
    Image(
        painter = rememberRemoteImagePainter(sectionItem.thumbnailUrl),
        contentDescription = null,
        modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    // Hands over the deeplink string rather than the item itself.
                    onClickDeeplink(sectionItem.deeplink)
                },
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}
