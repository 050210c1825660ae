package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import designsystem.SectionHeader
import model.PhotoPost
import model.PhotoState
import mu.cluster.app.R

/**
 * Posted-photo section header. The "see more" action is wired to onDismiss, so tapping it runs the
 * caller's dismiss callback.
 */
fun EventDetailPhotoLambda(
    photoState: PhotoState,
    onPhotoClick: (PhotoPost) -> Unit,
    onDismiss: () -> Unit
): @Composable BoxScope.() -> Unit = {
    SectionHeader(
        title = stringResource(id = R.string.section_title_posted_photo),
        photoState = photoState,
        titleFontSize = 16.sp,
        onPhotoClick = onPhotoClick,
        onSeeMoreClick = onDismiss,
    )
}
