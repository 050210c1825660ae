/*
 * Fills a lazy list with placeholder items: one published-header item followed by ten spacer
 * items, all from a single shared instance.
 */
package app.ui.userprofile

import androidx.compose.foundation.lazy.LazyListScope

class EmptyWorldListContent : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item(content = PlaceholderSingletons.publishedHeaderLambda)
            repeat(10) {
                item(content = PlaceholderSingletons.spacerLambda)
            }
        }
    }

    companion object {
        val instance = EmptyWorldListContent()
    }
}
