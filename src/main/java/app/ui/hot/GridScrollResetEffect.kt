package app.ui.hot

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun GridScrollResetEffect(
    gridState: LazyGridState,
) {
    // Move the grid back to its first item
    gridState.scrollToItem(0, 0)
}
