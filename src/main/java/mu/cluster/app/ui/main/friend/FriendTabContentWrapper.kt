/*
 * Composable tab content that draws the filter label for a given tab and index.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState.Filter

class FriendTabContentWrapper(
    private val tabState: Filter,
    private val index: Int,
    private val changedFlags: Int
) : @Composable() (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // With no skip check, every invocation redraws the label no matter which changed flags are
        // passed in.
        FriendFilterLabel(tabState, index)
    }
}
