/*
 * Adapts a click on a replay item to the shared (Int, String) callback, passing the position
 * unchanged and forwarding only the item's deeplink.
 */
package mu.cluster.app.ui.sectioncontentlist

import app.ui.common.HomeSection
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class LinkItemClick(private val onClick: (Int, String) -> Unit) :
    Lambda<Unit>(2), Function2<Int, HomeSection.ReplaySection.ReplayItem, Unit> {
    override operator fun invoke(index: Int, item: HomeSection.ReplaySection.ReplayItem) {
        onClick(index, item.deeplink)
    }
}
