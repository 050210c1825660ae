/*
 * Turns an (index, content) click into a call of the four-argument handler, swapping argument
 * order and fixing section FRIENDS_HOTS and destination HotOnlineFriend.
 */
package app.ui.hot

import app.analytics2.Destination
import kotlin.jvm.internal.Lambda
import mu.cluster.app.model.HotOnlineSectionType
import mu.cluster.app.model.OnlineHotContent

class FriendsHotsClickAdapter(
    private val onItemClick: (OnlineHotContent, Int, HotOnlineSectionType, Destination) -> Unit
) : Lambda<Unit>(2), Function2<Int, OnlineHotContent, Unit> {

    override fun invoke(index: Int, item: OnlineHotContent) {
        onItemClick(item, index, HotOnlineSectionType.FRIENDS_HOTS, Destination.HotOnlineFriend)
    }
}
