package friendlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.BlockedUserItem
import g0.a0_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.main.friend.FriendRequestItem

class FriendItemContent(
    private val modifier: Modifier,
    private val listUser: BlockedUserItem,
    private val onAccept: (BlockedUserItem) -> Unit,
    private val onDeny: (BlockedUserItem) -> Unit,
    private val onDetail: (BlockedUserItem) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Recomposes the item with the arguments it was first called with
    override fun invoke(composer: Composer, changed: Int) {
        // Or-ing 1 into the saved flags forces this restart call to recompose instead of skipping;
        // defaultFlags passes through unchanged.
        FriendRequestItem(
            modifier,
            listUser,
            onAccept,
            onDeny,
            onDetail,
            composer,
            a0_2.b(changedFlags or 1),
            defaultFlags
        )
    }
}
