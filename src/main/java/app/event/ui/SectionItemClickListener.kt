/*
 * Wraps a callback that takes a section item as a callback that takes a string and is bound to one
 * index.
 */
package app.event.ui

import app.ui.common.HomeSection.SummarySection
import kotlin.jvm.internal.Lambda

class SectionItemClickListener(
    val onClickDeeplink: (SummarySection.SummaryItem) -> Unit,
    val section: SummarySection,
    val index: Int,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Ignores the string and reads the item only when invoked, so index must still be in range
        // then.
        val selectedItem = section.items[index]
        return onClickDeeplink(
            selectedItem,
        )
    }
}
