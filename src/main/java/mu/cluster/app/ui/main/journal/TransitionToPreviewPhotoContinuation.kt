/*
 * Opens the photo preview for a journal by emitting a PreviewPhoto target built from its id, its
 * photo URL and its share image content type.
 */
package mu.cluster.app.ui.main.journal

import app.ui.common.Journal
import mu.cluster.app.ui.main.journal.JournalViewModel.Target

internal suspend fun JournalViewModel.transitionToPreviewPhoto(journal: Journal) {
    _navigationEvents.emit(
        Target.PreviewPhoto(
            mediaId = journal.journalId,
            mediaUrl = journal.photoUrl,
            shareImageContentType = journal.shareImageContentType
        )
    )
}
