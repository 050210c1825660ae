/*
 * Supplies the content for each pager page. It fetches photo i from photos, keeps one callback
 * that sets isHeaderVisible to true, and hands both to PhotoZoomableContainer. The container also
 * receives the shared grid state, pager state, sticky-header state and the callbacks. The composer
 * is threaded through by hand, and the e and E calls bracket the handler lookup.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import c5.c_2
import d0.n_2
import d0.q1_2
import h0.d0_2
import h0.i0_2
import u0.i_2

class PagerItemContent(
    private val photos: c_2<PhotoListItem.PhotoContent>,
    private val gridState: n_2,
    private val pagerState: q1_2,
    private val pagerController: i0_2,
    private val isActive: Boolean,
    private val stickyState: StickyHeaderState,
    private val onHeaderClick: (PhotoListItem.PhotoContent.PhotoLocation) -> Unit,
    private val onHeaderTap: () -> Unit,
    private val onPagingEnd: () -> Unit,
    private val onItemAction: () -> Unit,
    private val isHeaderVisible: MutableState<Boolean>,
) : (d0_2, Int, i_2, Int) -> Unit {
    override fun invoke(pagerScope: d0_2, i: Int, composer: i_2, changed: Int) {
        // When c(i) yields null, the page draws nothing and returns before any call on the
        // composer.
        val item = photos.c(i) ?: return

        // created once and kept across recompositions
        composer.e(538643969)
        var handler = composer.f()
        // A new lambda is built only when f() returns i_2.a_2.a; that lambda is then handed to A,
        // and any other value is reused as is.
        if (handler === i_2.a_2.a) {
            handler = { _: Any? -> isHeaderVisible.value = true }
            composer.A(handler)
        }
        composer.E()

        // handler comes back from f() without a function type, so it is cast to (Any?) -> Unit for
        // the container.
        @Suppress("UNCHECKED_CAST")
        PhotoZoomableContainer(
            gridState,
            pagerState,
            pagerController,
            isActive,
            item,
            stickyState,
            handler as (Any?) -> Unit,
            onHeaderClick,
            onHeaderTap,
            onPagingEnd,
            onItemAction,
            composer,
            1867776,
            0
        )
    }
}
