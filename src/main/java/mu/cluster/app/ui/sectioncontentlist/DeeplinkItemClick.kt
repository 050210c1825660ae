/*
 * Adapts a click on a schedule item to the shared (Int, String) callback, passing the position
 * unchanged and forwarding only the item's deeplink string.
 */
package mu.cluster.app.ui.sectioncontentlist

import app.ui.common.HomeSection
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DeeplinkItemClick(private val onClick: (Int, String) -> Unit) :
    Lambda<Unit>(2), Function2<Int, HomeSection.ScheduleSection.ScheduleItem, Unit> {
    override operator fun invoke(index: Int, item: HomeSection.ScheduleSection.ScheduleItem) {
        onClick(index, item.deeplink)
    }
}
