/*
 * Accepts one pending friend request: the list item is turned into a User, marked
 * FriendStatus.Friend through copy so its other fields carry over, and saved with the view model's
 * accountRepository.
 */
package friendlist

import app.ui.common.BlockedUserItem
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.User
import mu.cluster.app.ui.main.friend.FriendViewModel

class AcceptFriendAction(
    private val listUser: BlockedUserItem,
    private val viewModel: FriendViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user:User = User.fromListUser(listUser)
        viewModel.accountRepository
            .updateUser(user.copy(friendStatus = FriendStatus.Friend))
    }
}
