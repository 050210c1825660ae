/*
 * Gives every online hot item one grid cell, whatever its index or content.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import mu.cluster.app.model.OnlineHotContent

private val OnlineHotItemSpanProvider: LazyGridItemSpanScope.(Int, OnlineHotContent) -> GridItemSpan =
    { _, _ -> GridItemSpan(1) }
