/*
 * Toggles a journal like through the repository, then reports the toggle to the tracker.
 */
package app.userprofile

import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class ToggleJournalLikeAction(private val viewModel: UserProfileViewModel, private val like: JournalLike) {
    suspend operator fun invoke() {
        viewModel.journalLikeRepository.toggleJournalLike(like)
        // The tracker gets the inverse of like.isLiked; for example, a like with isLiked true is
        // tracked as false.
        viewModel.panamaTracker.trackJournalLike(like.journalId, !like.isLiked)
    }
}
