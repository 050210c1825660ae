/*
 * Click callback whose string argument is ignored; it reports its stored index and thumbnail item
 * to onClick.
 */
package app.section.content

import app.ui.common.HomeSection

class SectionThumbnailAction(
    private val onClick: (Int, HomeSection.ThumbnailSection.ThumbnailItem) -> Unit,
    private val index: Int,
    private val item: HomeSection.ThumbnailSection.ThumbnailItem
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClick(index, item)
    }
}
