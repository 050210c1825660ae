/*
 * Renders one lazy-list photo row against a shared selected index: clicking writes the row's index
 * into state, and the row reports its photo through onClick once it becomes the selected row; null
 * photos render nothing.
 */
package app.photoselect.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.photoselect.Photo

private class PhotoItemsIndexedContent(
    private val onClick: (Photo) -> Unit,
    private val state: MutableIntState
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
        item: Photo?
    ) {
        val selectedState = remember(state.intValue) { derivedStateOf { index == state.intValue } }

        item?.let {
            val selected by selectedState
            PhotoSelectItem(photo = it, selected = selected) { state.intValue = index }

            // Reports the item once it becomes the selected one
            LaunchedEffect(selected) {
                // Example: clicking row 3 sets the index to 3, so this effect restarts with
                // selected true and reports photo 3; the row that lost selection also restarts but
                // skips the call.
                if (selectedState.value) {
                    onClick(it)
                }
            }
        }
    }
}
