/*
 * Adds exactly ten PhotoContentResolver placeholder cards to the given lazy list, ignoring each
 * item's index.
 */
package app.journal.ui

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builder for LazyList
 */
object LazyListBuilder : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = 10,
            itemContent = {
                PhotoContentResolver.JournalPlaceholderCard()
            },
        )
    }
}
