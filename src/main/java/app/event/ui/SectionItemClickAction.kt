/*
 * Adapts an item callback to take a string, ignoring the string and passing the bound item.
 */
package app.event.ui

import app.ui.common.HomeSection

class SectionItemClickAction(
    val onClick: (HomeSection.ReplaySection.ReplayItem) -> Unit,
    val item: HomeSection.ReplaySection.ReplayItem,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onClick(item)
    }
}
