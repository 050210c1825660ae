/*
 * Lazy-list item that shows the search bar and runs the retry callback when the bar is clicked.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HotRetryItem(private val onRetry: () -> Unit) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        worldSearchBar(onClick = onRetry)
    }
}
