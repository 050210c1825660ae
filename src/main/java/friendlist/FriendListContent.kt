package friendlist

import androidx.compose.runtime.Composer
import e0.j0_2
import app.ui.common.BlockedUserItem
import g0.a0_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.main.friend.FriendRequestList

/**
 * Restart lambda for the request list, holding the arguments from its first call.
 */
class FriendListContent(
    private val listUsers: List<BlockedUserItem>,
    private val state: j0_2,
    private val onAccept: (BlockedUserItem) -> Unit,
    private val onDeny: (BlockedUserItem) -> Unit,
    private val onDetail: (BlockedUserItem) -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Recomposes the list with the arguments it was first called with
    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags or 1 forces recomposition on restart; the incoming changed value is
        // ignored.
        FriendRequestList(
            listUsers,
            state,
            onAccept,
            onDeny,
            onDetail,
            composer,
            a0_2.b(changedFlags or 1)
        )
    }
}
