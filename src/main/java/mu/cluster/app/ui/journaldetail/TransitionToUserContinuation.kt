/*
 * Navigates to an author's user screen by username, doing nothing when the author is deleted.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.Journal

private suspend fun JournalDetailViewModel.transitionToUser(author: Journal.Author) {
    if (!author.isDeleted)
        mutableNavigation.emit(
            JournalDetailViewModel.Destination.User(
                username = author.username
            )
        )
}
