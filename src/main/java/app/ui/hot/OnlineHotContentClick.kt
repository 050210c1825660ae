/*
 * Click callback that hands its stored content to the handler with HotSpaceTab as the analytics
 * destination.
 */
package app.ui.hot

import app.analytics2.Destination
import mu.cluster.app.model.OnlineHotContent

class OnlineHotContentClick(
    val onClick: (OnlineHotContent, Destination) -> Unit,
    val content: OnlineHotContent,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(content, Destination.HotSpaceTab)
    }
}
