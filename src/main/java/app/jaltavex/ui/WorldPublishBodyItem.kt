/*
 * Shows the state's thumbnailUri as an image through the network painter, clipped to 16 dp rounded
 * corners and centre-cropped to fill its frame.
 */
package app.jaltavex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.report.rememberAsyncImagePainter as rememberNetworkPainter
import cluster.app.ui.worldcraftpublish.PublishState as EditorState

@Composable
fun JaltaVexPublishBodyItem(
    uiState: EditorState.Edit
) {
    // 1.7777778f is 16 divided by 9, matching the 16:9 crop ratio used for thumbnails.
    // ContentScale.Crop trims any image of another shape rather than letterboxing it.
    Image(
        painter = rememberNetworkPainter(uiState.thumbnailUri),
        contentDescription = null,
        modifier = Modifier.clip(RoundedCornerShape(16.dp)).aspectRatio(1.7777778f),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}
