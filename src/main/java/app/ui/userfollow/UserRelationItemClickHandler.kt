/*
 * Invoking the handler compares the tab's index with the pager's current page. The current tab
 * triggers onClickUser, and any other tab triggers onClickFollow, each receiving the tab.
 */
package app.ui.userfollow

import androidx.compose.foundation.pager.PagerState as i0_2
import mu.cluster.app.ui.userrelation.UserRelationState

private class UserRelationItemClickHandler(
    private val user: UserRelationState.Tab,
    private val listState: i0_2,
    private val onClickUser: (UserRelationState.Tab) -> Unit,
    private val onClickFollow: (UserRelationState.Tab) -> Unit
) : () -> Unit
{
    override fun invoke() {
        if (user.index == listState.currentPage) {
            onClickUser(user)
        }
        else {
            onClickFollow(user)
        }
    }
}
