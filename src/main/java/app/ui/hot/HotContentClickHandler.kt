/*
 * Wraps a content-plus-destination click callback as a one-argument function that always passes
 * Destination.HotOnlineFriend.
 */
package app.ui.hot

import app.analytics2.Destination
import kotlin.jvm.internal.Lambda
import mu.cluster.app.model.OnlineHotContent

class HotContentClickHandler(
    private val onClick: (OnlineHotContent, Destination) -> Unit
) : Lambda<Unit>(1), Function1<OnlineHotContent, Unit> {

    override fun invoke(content: OnlineHotContent) {
        onClick(content, Destination.HotOnlineFriend)
    }
}
