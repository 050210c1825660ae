/*
 * Adapts a summary item's click to a String callback. The String is ignored, and onClick gets the
 * stored index and item.
 */
package app.section.content

import app.ui.common.HomeSection

class SectionItemAction(
    private val onClick: (Int, HomeSection.SummarySection.SummaryItem) -> Unit,
    private val index: Int,
    private val item: HomeSection.SummarySection.SummaryItem
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClick(index, item)
    }
}
