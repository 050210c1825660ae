/*
 * Adapts a click on a thumbnail item to the shared (Int, String) callback, passing the position
 * unchanged and forwarding only the item's deeplink string.
 */
package mu.cluster.app.ui.sectioncontentlist

import app.ui.common.HomeSection
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ThumbnailItemClick(private val onClick: (Int, String) -> Unit) :
    Lambda<Unit>(2), Function2<Int, HomeSection.ThumbnailSection.ThumbnailItem, Unit> {
    override operator fun invoke(index: Int, item: HomeSection.ThumbnailSection.ThumbnailItem) {
        onClick(index, item.deeplink)
    }
}
