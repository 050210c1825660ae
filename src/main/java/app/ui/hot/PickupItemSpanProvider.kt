/*
 * Makes each pickup item span two cells of the lazy grid.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private val PickupItemSpanProvider: LazyGridItemSpanScope.() -> GridItemSpan = {
    GridItemSpan(2)
}
