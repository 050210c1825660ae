/*
 * Adds three items to a lazy list: a title row with a view-all action, a horizontally scrolling
 * row of the replay items, and a trailing padded spacer. The row is wrapped in a nested scroll
 * connection that handles its leftover scroll before any remains for the parent list.
 */
package app.event.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.ui.common.HomeSection

fun LazyListScope.addFeaturedSection(
    section: HomeSection.ReplaySection,
    onClickViewAll: () -> Unit,
    onClickItem: (HomeSection.ReplaySection.ReplayItem) -> Unit,
) {
    // Consumes the remaining horizontal scroll of the row
    val nestedScrollConnection = object : NestedScrollConnection {
        // The returned offset counts as consumed. Returning available with y set to 0 claims all
        // leftover x delta but leaves vertical leftover for ancestors.
        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource,
        ): Offset = available.copy(y = 0f)
    }

    // With a null key and null content type, each of the three items is keyed by its position.
    item(key = null, contentType = null) {
        TitleWithViewAll(section.title, section.deeplink, onClickViewAll)
    }

    item(key = null, contentType = null) {
        LazyRow(
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            contentPadding = PaddingValues(
                start = 16.dp, top = 40.dp, end = 24.dp, bottom = 2.dp
            ),
            verticalAlignment = Alignment.Top,
        ) {
            SectionRowContent(section, onClickItem)
        }
    }

    // The trailing spacer item takes a shared lambda instead of an inline one.
    item(key = null, contentType = null, content = PaddedSpacerOtherLambdas.paddedSpacerOtherLambda)
}
