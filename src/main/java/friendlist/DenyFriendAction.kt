/*
 * Converts the list item to a User and passes it as it is to accountRepository.denyFriend, with no
 * friendStatus copy like the accept action makes.
 */
package friendlist

import app.ui.common.BlockedUserItem
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.model.User
import mu.cluster.app.ui.main.friend.FriendViewModel

class DenyFriendAction(
    private val listUser: BlockedUserItem,
    private val viewModel: FriendViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user:User = User.fromListUser(listUser)
        viewModel.accountRepository.denyFriend(user)
    }
}
