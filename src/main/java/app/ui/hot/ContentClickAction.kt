/*
 * Captures an index and a content item so that the two-argument click callback can be fired with
 * no arguments.
 */
package app.ui.hot

import mu.cluster.app.model.OnlineHotContent

class ContentClickAction(
    private val onClick: (Int, OnlineHotContent) -> Unit,
    private val index: Int,
    private val content: OnlineHotContent
) : Function0<Unit> {
    override operator fun invoke() {
        onClick(index, content)
    }
}
