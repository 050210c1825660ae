/*
 * Builds a full-size lazy column for the home sections. It passes the window size class and the
 * deeplink callback to addSection for each section, in list order.
 */
package app.ui.hot

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.event.ui.addSection
import app.report.WindowSizeLocal
import app.ui.common.HomeSection

@Composable
fun renderSectionList(
    sections: List<HomeSection>,
    listState: LazyListState,
    onClickDeeplink: (String) -> Unit
) {

    // The window size is read here because the LazyColumn content lambda is not composable and
    // cannot read composition locals itself.
    val windowSizeClass = WindowSizeLocal.current

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        sections.forEach { section ->

            addSection(
                section = section,
                windowSizeClass = windowSizeClass,
                onClickDeeplink = onClickDeeplink
            )
        }
    }

}
