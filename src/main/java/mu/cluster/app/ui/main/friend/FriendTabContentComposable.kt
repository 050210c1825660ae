/*
 * Composable tab content that draws the filter label for a tab and its index, but skips redrawing
 * when allowed.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState.Filter

class FriendTabContentComposable(
    private val tabState: Filter,
    private val index: Int
) : @Composable() (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed mask matches this pattern and the composer is skipping, the previous
        // label is kept and FriendFilterLabel is not called.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            FriendFilterLabel(tabState, index)
        }
    }
}
