/*
 * Emits a navigation event that opens a photo preview, built from the journal's id, photo URL and
 * share content type.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.Journal

private suspend fun JournalDetailViewModel.transitionToPreviewPhoto(journal: Journal) {
    mutableNavigation.emit(
        JournalDetailViewModel.Destination.PreviewPhoto(
            mediaId = journal.journalId,
            mediaUrl = journal.photoUrl,
            shareImageContentType = journal.shareImageContentType
        )
    )
}
