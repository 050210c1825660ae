/*
 * Adapts a String callback to the section click handler by ignoring the string and reporting the
 * stored index and replay item.
 */
package app.section.content

import app.ui.common.HomeSection

class SectionItemClickAction(
    private val index: Int,
    private val onClick: (Int, HomeSection.ReplaySection.ReplayItem) -> Unit,
    private val item: HomeSection.ReplaySection.ReplayItem,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onClick(index, item)
    }
}
