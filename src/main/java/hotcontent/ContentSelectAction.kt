/*
 * Binds one OnlineHotContent to a callback, so a no-argument invoke calls onSelect with it.
 */
package hotcontent

import mu.cluster.app.model.OnlineHotContent

class ContentSelectAction(
    private val onSelect: (OnlineHotContent) -> Unit,
    private val content: OnlineHotContent,
) : () -> Unit {
    override fun invoke() {
        onSelect(content)
    }
}
