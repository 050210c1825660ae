/*
 * Renders the hot page as a full-size vertical list: a tappable world-search bar first, then each
 * home section appended in order through addSection. The window size class is read once and passed
 * to every section, so sections can adapt their layout. Deeplink taps from sections go to
 * onClickDeeplink, and a tap on the search bar goes to onClickWorldSearch. The caller owns
 * listState, so it can read or drive the scroll position from outside.
 */
package app.ui.hot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable as appClickable
import mu.cluster.app.R
import app.ui.common.HomeSection as HotSection
import app.event.ui.addSection
import app.report.AppColors
import app.report.WindowSizeLocal as LocalWindowSizeClass
import app.report.WindowSizeClass

@Composable
fun sectionList(
    sections: List<HotSection>,
    listState: LazyListState,
    onClickWorldSearch: () -> Unit,
    onClickDeeplink: (String) -> Unit
) {
    // This is read in the composable scope, not inside the LazyColumn builder, because that
    // builder is not composable and cannot read composition locals.
    val sizeClass: WindowSizeClass = LocalWindowSizeClass.current
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // The search bar is always item 0, so section items start at index 1, and scrolling to
        // index 0 brings the bar back into view.
        item {
            worldSearchBar(onClick = onClickWorldSearch)
        }
        for (section in sections) {
            addSection(
                section = section,
                windowSizeClass = sizeClass,
                onClickDeeplink = onClickDeeplink
            )
        }
    }
}

@Composable
fun worldSearchBar(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .appClickable(onClick = onClick)
                .background(
                    color = AppColors.hot,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_search_outlined),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.textHint
            )
            Text(
                text = stringResource(R.string.world_search_placeholder),
                modifier = Modifier.padding(start = 4.dp),
                color = AppColors.textHint,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
