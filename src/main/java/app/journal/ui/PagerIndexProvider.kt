/*
 * Exposes a PagerState's current page as a () -> Int, so snapshotFlow can observe page changes.
 */
package app.journal.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
class PagerIndexProvider(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
