package app.ui.hot

import mu.cluster.app.model.OnlineHotContent

/**
 * Spans every indexed item across two cells; neither the index nor the content changes the span.
 */
class IndexedSpacerItem : Function3<f0.a0_2, Int, OnlineHotContent, f0.b_2> {
    override fun invoke(scope: f0.a0_2, i: Int, content: OnlineHotContent): f0.b_2 {
        val span = d1.b_2.a(2)
        return f0.b_2(span)
    }

    companion object {
        val INSTANCE = IndexedSpacerItem()
    }
}
