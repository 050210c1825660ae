package mu.cluster.app.ui.main.friend

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.UserCard
import app.ui.common.BlockedUserItem
import friendlist.NoOpUserCallbackA
import friendlist.NoOpUserCallbackB
import friendlist.NoOpUserCallbackC
import friendlist.NoOpUserCallbackD
import friendlist.NoOpUserCallbackE

/**
 * One friend row of the online and all lists: the user card with only the user and join actions;
 * the friend-request and follow slots do nothing here.
 */
@Composable
fun FriendListItem(
    listUser: BlockedUserItem,
    onClickUser: (BlockedUserItem) -> Unit,
    onClickJoin: (BlockedUserItem) -> Unit,
) {
    // Arguments are positional, so each callback fills a slot by its place. Keep this order in
    // step with UserCard's parameters, since two swapped callbacks of the same type would still
    // compile.
    UserCard(
        Modifier,
        listUser,
        onClickUser,
        NoOpUserCallbackA,
        NoOpUserCallbackB,
        onClickJoin,
        NoOpUserCallbackC,
        NoOpUserCallbackD,
        NoOpUserCallbackE,
        false
    )
}
