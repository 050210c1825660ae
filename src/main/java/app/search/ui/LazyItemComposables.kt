/*
 * Holds a lazy-list item body that draws nothing but a horizontal divider line.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider as ItemDivider

object LazyItemComposables {
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        ItemDivider()
    }
}
