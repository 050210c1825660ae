/*
 * Emits navigation to an author's follower screen keyed by user id, and deleted authors produce no
 * navigation.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.Journal

private suspend fun JournalDetailViewModel.transitionToUserFollower(author: Journal.Author) {
    if (!author.isDeleted)
        mutableNavigation.emit(
            JournalDetailViewModel.Destination.UserFollower(
                userId = author.userId
            )
        )
}
