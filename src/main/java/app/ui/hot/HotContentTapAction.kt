/*
 * Captures one content entry so that a no-argument click can pass it to onClick.
 */
package app.ui.hot

import mu.cluster.app.model.OnlineHotContent

class HotContentTapAction(
    private val onClick: (OnlineHotContent) -> Unit,
    private val content: OnlineHotContent
) : () -> Unit {
    override fun invoke() {
        onClick(content)
    }
}
