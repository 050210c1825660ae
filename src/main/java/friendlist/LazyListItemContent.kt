package friendlist

import androidx.compose.runtime.Composer
import e0.b_2
import app.ui.common.BlockedUserItem
import app.report.TitleBar
import jg.w_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.main.friend.FriendRequestItem

/**
 * Row content for the lazy request list, drawing one user and its separator.
 */
class LazyListItemContent(
    private val items: List<BlockedUserItem>,
    private val onAccept: (BlockedUserItem) -> Unit,
    private val onDeny: (BlockedUserItem) -> Unit,
    private val onDetail: (BlockedUserItem) -> Unit,
    private val listUsers: List<BlockedUserItem>
) : Lambda<Unit>(4), (b_2, Int, Composer, Int) -> Unit {
    override fun invoke(scope: b_2, index: Int, composer: Composer, changed: Int) {
        // Collect which of scope and index changed unless the caller already knows
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when both scope and index are known unchanged and the composer allows
        // skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Index comes from the lazy list, so it is within items.
            val listUser: BlockedUserItem = items[index]
            FriendRequestItem(
                b_2.b(scope),
                listUser,
                onAccept,
                onDeny,
                onDetail,
                composer,
                64,
                0
            )
            // Separator after every item but the last
            if (listUser != w_2.B0(listUsers)) {
                TitleBar(
                    b_2.b(scope),
                    composer,
                    0,
                    0
                )
            }
        }
    }
}
