/*
 * Zero-argument click action that calls onClick with the content it was built with.
 */
package app.ui.hot

import mu.cluster.app.model.OnlineHotContent

class HotContentClickAction(
    private val onClick: (OnlineHotContent) -> Unit,
    private val content: OnlineHotContent
) : () -> Unit {
    override fun invoke() {
        onClick(content)
    }
}
