/*
 * Suspend block that asks the view model to navigate to the user page for the item's username.
 */
package mu.cluster.app.ui.main.friend

import app.ui.common.BlockedUserItem
import kotlinx.coroutines.CoroutineScope

class FriendNavigateCoroutine(
    private val model: FriendViewModel,
    private val event: BlockedUserItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.navigate(FriendViewModel.Destination.User(event.username))
    }
}
