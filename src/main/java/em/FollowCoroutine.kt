/*
 * Sends a follow request for the journal's author, and only after it returns writes an author with
 * a followed status and one more follower into the UI state. On failure it writes the author back
 * with the captured values and rethrows.
 */
package em

import app.ui.common.Journal
import app.analytics2.AnalyticsScreen
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.ui.journaldetail.JournalDetailViewModel

// Updates the author optimistically and restores the original author if the request fails.
internal suspend fun JournalDetailViewModel.followCoroutine(it: Journal) {
    // Captured before the request so the catch block can rebuild the author from them.
    val originalAuthorFriendStatus: FriendStatus = it.author.friendStatus
    val originalAuthorFollowerCount = it.author.followerCount
    try {
        this.accountRepository.follow(AnalyticsScreen.JOURNAL_DETAIL, toUser(it.author, originalAuthorFriendStatus))
        // If toFollowed returns null the status stays unchanged, but the count still goes up: 10
        // followers become 11.
        val updatedAuthor = it.author.copy(
            friendStatus = it.author.friendStatus.toFollowed()
                ?: originalAuthorFriendStatus,
            followerCount = it.author.followerCount.inc()
        )
        // The copy is built from the passed journal, not from the journal currently in the UI
        // state.
        mutableUiState.value = mutableUiState.value.copy(journal = it.copy(author = updatedAuthor))
    } catch (e: Throwable) {
        val originalAuthor = it.author.copy(
            friendStatus = originalAuthorFriendStatus,
            followerCount = originalAuthorFollowerCount
        )
        mutableUiState.value = mutableUiState.value.copy(journal = it.copy(author = originalAuthor))
        // Rethrown so the caller still sees the failure after the state is reset.
        throw e
    }
}
