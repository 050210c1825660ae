/*
 * Shows the world's thumbnail as a rounded, center-cropped image. It is loaded through a URL
 * painter from the thumbnail Uri in the edit state.
 */
package app.worldedit.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.report.rememberUrlPainter
import mu.cluster.app.ui.worldedit.WorldEditState

@Composable
fun ImagePreviewContent(uiState: WorldEditState.Edit) {
    // 16:9 preview of the world thumbnail
    Image(
        painter = rememberUrlPainter(uiState.thumbnailUri?.toString()),
        contentDescription = null,
        modifier = Modifier.clip(RoundedCornerShape(16.dp)).aspectRatio(1.7777778f),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}
