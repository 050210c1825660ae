/*
 * Holds one set of friend screen arguments and replays them into FriendContent whenever it is
 * invoked as a composable lambda. This lets the same screen be recomposed with the arguments
 * captured at construction. It stores a modifier, ready content, visibility, elevation, a
 * consumable state flow and seven callbacks, and it also stores change and default flag integers.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics2.Destination
import app.ui.common.BlockedUserItem
import app.ui.common.Consumable
import kotlinx.coroutines.flow.StateFlow
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState.ContentIsReady as ReadyContent

class FriendScreenRecomposer(
    private val modifier: Modifier,
    private val content: ReadyContent,
    private val visible: Boolean,
    private val elevation: Float,
    private val stateFlow: StateFlow<Consumable<Unit>>,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onFriendClick: (BlockedUserItem) -> Unit,
    private val onFriendLongClick: (BlockedUserItem, Destination) -> Unit,
    private val onFriendMore: (BlockedUserItem) -> Unit,
    private val onFriendSwipe: (BlockedUserItem) -> Unit,
    private val onSearch: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The twelve arguments are passed in the order FriendContent declares them; reordering the
        // two click lambdas, which share one type, would still compile but swap their behaviour.
        FriendContent(modifier, content, visible, elevation, stateFlow, onBack, onRetry, onFriendClick, onFriendLongClick, onFriendMore, onFriendSwipe, onSearch)
    }
}
