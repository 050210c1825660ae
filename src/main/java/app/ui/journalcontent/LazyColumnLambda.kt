/*
 * Fills a lazy list with ten rows, each drawn by the shared items lambda.
 */
package app.ui.journalcontent

import androidx.compose.foundation.lazy.LazyListScope

val LazyColumnLambda: (LazyListScope) -> Unit = { screen ->
    screen.items(count = 10, itemContent = ComposableSingletons.itemsLambda)
}
