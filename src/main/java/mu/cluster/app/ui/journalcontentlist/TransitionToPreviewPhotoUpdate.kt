/*
 * Posts a one-shot event that opens the photo preview, passing the journal's ID, photo URL and
 * share content type. It does not read the source, so it never posts Finish.
 */
package mu.cluster.app.ui.journalcontentlist

import app.ui.common.ConsumableEvents
import app.ui.common.Journal

internal class TransitionToPreviewPhotoUpdate(
    private val viewModel: JournalContentListViewModel,
    private val preview: Journal
) {
    suspend fun run() {
        viewModel.thanksDialogState.value =
            ConsumableEvents.of(
                JournalContentListViewModel.NavigationEvent.PreviewPhoto(
                    preview.journalId,
                    preview.photoUrl,
                    preview.shareImageContentType
                )
            )
    }
}
