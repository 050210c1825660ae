/*
 * Captures an index and its content so that a later click with no arguments can call onClick with
 * both.
 */
package app.ui.hot

import mu.cluster.app.model.OnlineHotContent

class ItemClickAction(
    private val onClick: (Int, OnlineHotContent) -> Unit,
    private val index: Int,
    private val content: OnlineHotContent
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(index, content)
    }
}
