/*
 * Produces a triple: whether either a() or c() of the paging state is true, the result of g().c(),
 * and photos.e().
 */
package mu.cluster.app.ui.photolist

import c5.c_2
import f0.v0_2

class PagerStateFactory(
    private val pagingState: v0_2,
    private val photos: c_2<PhotoListItem>,
) : () -> Triple<Boolean, Any?, Any?> {
    override fun invoke(): Triple<Boolean, Any?, Any?> {
        return Triple(pagingState.a() || pagingState.c(), pagingState.g().c(), photos.e())
    }
}
