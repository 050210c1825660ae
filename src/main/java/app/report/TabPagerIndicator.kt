package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The selection line under a tab row whose own indicator is turned off: one tab wide, it follows
 * the pager while it is dragged, so it slides between tabs rather than jumping.
 */
@Composable
fun TabPagerIndicator(pagerState: PagerState, modifier: Modifier = Modifier) {
    BoxWithConstraints(modifier.fillMaxWidth().height(2.dp)) {
        // Each tab gets an equal share of the width. For 360dp and 3 pages a tab is 120dp. With no
        // pages the divisor is 1, not zero.
        val tabWidth = maxWidth / pagerState.pageCount.coerceAtLeast(1)
        // Fractional during a drag. At page 1 dragged halfway on, position 1.5 puts the line at
        // 180dp.
        val position = pagerState.currentPage + pagerState.currentPageOffsetFraction
        Box(
            Modifier
                .offset(x = tabWidth * position)
                .width(tabWidth)
                .fillMaxHeight()
                .background(AppColors.Indicator),
        )
    }
}
