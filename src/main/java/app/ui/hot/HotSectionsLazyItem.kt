/*
 * Draws one full-width grid cell as a column: a titled header with a load-more action, a
 * horizontal row of world entries, and a trailing spacer. HotRowLazyList2 fills the row from the
 * section list, spacing and click callback. The row uses the given nested scroll connection, so
 * its scrolling is coordinated with the enclosing scrollable.
 */
package app.ui.hot

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mu.cluster.app.R
import mu.cluster.app.ui.main.hot.WorldListItem

class HotSectionsLazyItem(
    private val onLoadMore: () -> Unit,
    private val nestedScrollConnection: NestedScrollConnection,
    private val sections: List<WorldListItem.World>,
    private val itemSpacing: Dp,
    private val onSectionClick: (WorldListItem) -> Unit
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // The title is resolved from app string resources during composition.
            SectionHeader(
                title = stringResource(id = R.string.hot_history_title),
                onLoadMore = onLoadMore
            )

            // The 40dp end padding, against 16dp at the start, leaves extra space after the last
            // entry once the row is scrolled to its end.
            LazyRow(
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 40.dp
                ),
                modifier = Modifier.nestedScroll(nestedScrollConnection),
                verticalAlignment = Alignment.Top,
                content = HotRowLazyList2(
                    sections = sections,
                    itemSpacing = itemSpacing,
                    onSectionClick = onSectionClick
                )
            )

            SectionSpacer()
        }
    }

}
