/*
 * Returns box content that renders the carousel, driven by photoState, under the posted-photo
 * section title at 16 sp.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.report.JournalCarousel as SectionHeader
import app.ui.common.JournalCarouselPhoto as PhotoPost
import app.ui.common.CarouselState as PhotoState
import mu.cluster.app.R

/**
 * onPhotoClick receives the tapped photo. onDismiss is wired to the carousel's view-all action, so
 * tapping view-all runs whatever the caller passed as onDismiss.
 */
fun EventDetailPhotoLambda(
    photoState: PhotoState,
    onPhotoClick: (PhotoPost) -> Unit,
    onDismiss: () -> Unit
): @Composable BoxScope.() -> Unit = {
    SectionHeader(
        title = stringResource(id = R.string.section_title_posted_photo),
        state = photoState,
        textSize = 16.sp,
        onClickJournal = onPhotoClick,
        onClickViewAll = onDismiss,
    )
}
