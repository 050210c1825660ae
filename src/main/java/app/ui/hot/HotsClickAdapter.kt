/*
 * Maps an (index, content) click to the four-argument handler, putting content first and fixing
 * section HOTS and destination HotOnlineSpace, unlike the friends variant.
 */
package app.ui.hot

import app.analytics2.Destination
import kotlin.jvm.internal.Lambda
import mu.cluster.app.model.HotOnlineSectionType
import mu.cluster.app.model.OnlineHotContent

class HotsClickAdapter(
    private val onItemClick: (OnlineHotContent, Int, HotOnlineSectionType, Destination) -> Unit
) : Lambda<Unit>(2), Function2<Int, OnlineHotContent, Unit> {

    override fun invoke(index: Int, item: OnlineHotContent) {
        onItemClick(item, index, HotOnlineSectionType.HOTS, Destination.HotOnlineSpace)
    }
}
