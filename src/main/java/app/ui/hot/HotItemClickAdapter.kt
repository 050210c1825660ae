/*
 * Adapts an (index, content) click to the four-argument item callback by swapping the argument
 * order and always fixing the section to HOTS and the destination to HotOnlineSpace.
 */
package app.ui.hot

import mu.cluster.app.model.HotOnlineSectionType
import mu.cluster.app.model.OnlineHotContent
import app.analytics2.Destination

class HotItemClickAdapter(
    private val onClickItem: (OnlineHotContent, Int, HotOnlineSectionType, Destination) -> Unit
) : Function2<Int, OnlineHotContent, Unit> {
    override operator fun invoke(index: Int, content: OnlineHotContent) {
        onClickItem(content, index, HotOnlineSectionType.HOTS, Destination.HotOnlineSpace)
    }
}
