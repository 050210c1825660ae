/*
 * Emits the posted-photo carousel as a lazy-list item, with a 32 dp gap above and a 16 dp gap
 * below. The content from EventDetailPhotoLambda goes inside the width-constraining box, and the
 * state and both callbacks are passed on unchanged.
 */
package app.ui.eventdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.ui.common.JournalCarouselPhoto as PhotoPost
import app.ui.common.CarouselState as PhotoState

fun EventDetailPhotoItemLambda(
    photoState: PhotoState,
    onPhotoClick: (PhotoPost) -> Unit,
    onDismiss: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(32.dp))
    PortraitWidthSizeBox(EventDetailPhotoLambda(photoState, onPhotoClick, onDismiss))
    Spacer(modifier = Modifier.size(16.dp))
}
