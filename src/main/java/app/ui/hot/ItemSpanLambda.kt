package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * アイテムを2列分の幅にまたがらせる
 * */
val itemSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(2) }
