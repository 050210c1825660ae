/*
 * Toggles a journal like and then tracks the new liked state.
 */
package em

import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.journaldetail.JournalDetailViewModel

internal suspend fun JournalDetailViewModel.toggleJournalLikeCoroutine(it: JournalLike) {
    journalLikeRepository.toggleJournalLike(it)
    // The negated isLiked is the state after the toggle. A failed toggle throws before this line
    // runs, so it is not tracked.
    panamaTracker.trackJournalLike(it.journalId, !it.isLiked)
}
