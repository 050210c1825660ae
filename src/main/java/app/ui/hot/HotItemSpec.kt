/*
 * A stateless span function for lazy grid items. It ignores the scope's line-span values and
 * returns the same span on every call.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// The item spans two grid columns.
internal object HotItemSpec :
        (LazyGridItemSpanScope) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {

        return GridItemSpan(2)
    }
}
