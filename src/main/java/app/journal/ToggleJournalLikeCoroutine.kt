/*
 * Flips a journal's like through the repository and, only if that returns normally, tracks the new
 * state, the inverse of like.isLiked.
 */
package app.journal

import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel

class ToggleJournalLikeCoroutine(
    private val viewModel: JournalContentListViewModel,
    private val like: JournalLike,
) {

    suspend operator fun invoke() {
        viewModel.journalLikeRepository.toggleJournalLike(journalLike = like)

        viewModel.panamaTracker.trackJournalLike(like.journalId, !like.isLiked)
    }
}
