/*
 * Binds one OnlineHotContent to a callback, so a no-argument invoke calls onClick with it.
 */
package hotcontent

import mu.cluster.app.model.OnlineHotContent

class ContentClickAction(
    private val onClick: (OnlineHotContent) -> Unit,
    private val content: OnlineHotContent,
) : () -> Unit {

    override fun invoke() {
        onClick(content)
    }
}
