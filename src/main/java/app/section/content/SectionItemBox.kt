/*
 * Composes one schedule item inside a box that fills the width with 4 dp padding on each side. Its
 * String click callback goes through SectionItemClickHandler to onClick.
 */
package app.section.content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.HomeSection
import app.event.ui.SectionItem

class SectionItemBox(
    private val index: Int,
    private val onClick: (Int, HomeSection.ScheduleSection.ScheduleItem) -> Unit,
    private val item: HomeSection.ScheduleSection.ScheduleItem
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // A new handler is built on every recomposition, since nothing here is remembered.
        SectionItem(
            Modifier.fillMaxWidth().padding(start = 4.dp, end = 4.dp),
            item,
            SectionItemClickHandler(index, onClick, item)
        )
    }
}
