/*
 * Turns a schedule item's String click callback into onClick(index, item). The String is dropped,
 * so every click reports the same pair.
 */
package app.section.content

import app.ui.common.HomeSection

class SectionItemClickHandler(
    private val index: Int,
    private val onClick: (Int, HomeSection.ScheduleSection.ScheduleItem) -> Unit,
    private val item: HomeSection.ScheduleSection.ScheduleItem
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClick(index, item)
    }
}
