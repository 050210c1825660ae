/*
 * Posts a one-shot event that opens the author's user page by username, unless the author is
 * marked deleted.
 */
package mu.cluster.app.ui.journalcontentlist

import app.ui.common.ConsumableEvents
import app.ui.common.Journal

internal class TransitionToUserUpdate(
    private val user: Journal.Author,
    private val viewModel: JournalContentListViewModel
) {
    suspend fun run() {
        // 削除済みのユーザーはナビゲートしない
        if( user.isDeleted ) return
        viewModel.thanksDialogState.value =
            ConsumableEvents.of(
                JournalContentListViewModel.NavigationEvent.User(user.username)
            )
    }
}
