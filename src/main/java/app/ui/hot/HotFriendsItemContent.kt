/*
 * Returns a LazyGridItemScope composable instead of composing directly, so the caller can hand it
 * to a lazy grid item, and nothing is drawn until the grid invokes it. The lambda captures the
 * callbacks and contents, and HotContentRowRenderer handles the row's items, spacing and tap
 * handling.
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
import androidx.compose.ui.unit.dp
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContent

/** Grid item with the hot friends header followed by a horizontal row of their contents. */
fun HotFriendsItemContent(
    onMoreClick: () -> Unit,
    nestedScrollConnection: NestedScrollConnection,
    contents: List<OnlineHotContent>,
    spacing: Float,
    onContentClick: (OnlineHotContent) -> Unit
): @Composable LazyGridItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        SectionHeader(
            title = stringResource(R.string.hot_friends_title),
            onMoreClick = onMoreClick
        )
        // nestedScroll passes this row's scroll deltas to the caller's connection so horizontal
        // swipes can be coordinated with the enclosing scrollable, and the 40 dp end padding
        // leaves space after the last card.
        LazyRow(
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            contentPadding = PaddingValues(start = 16.dp, end = 40.dp),
            verticalAlignment = Alignment.Top,
            content = HotContentRowRenderer(
                contents = contents,
                spacing = spacing,
                onContentClick = onContentClick
            )
        )
        SectionFooter()
    }
}
