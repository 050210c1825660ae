/*
 * Holds a click callback and draws ActionButton with it as a lazy grid item.
 */
package app.cluster.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class ActionContent(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) = ActionButton(onClick)
}
