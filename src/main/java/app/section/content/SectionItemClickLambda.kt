/*
 * Adapts a String callback for thumbnail items: any string passed in is discarded, and the action
 * receives the stored index and item.
 */
package app.section.content

import app.ui.common.HomeSection

class SectionItemClickLambda(
    private val action: (Int, HomeSection.ThumbnailSection.ThumbnailItem) -> Unit,
    private val index: Int,
    private val item: HomeSection.ThumbnailSection.ThumbnailItem,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        action(index, item)
    }
}
