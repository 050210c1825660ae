/*
 * Draws a pager indicator: a bar one page wide that slides across a full-width strip as the pager
 * scrolls. The width of the strip comes from BoxWithConstraints, and the bar's position comes from
 * the page index plus the scroll fraction read from PagerState, so it moves during a drag and not
 * only once a page settles. The modifier passed in styles the bar, not the strip.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.report.AppColors
import kotlin.math.abs

@Composable
fun PagerContainer(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    indicatorHeight: Dp = 2.dp,
    color: Color = AppColors.Indicator,
) {
    // The strip always fills the width and is as tall as the bar, whatever modifier is given.
    BoxWithConstraints(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(indicatorHeight),
    ) {
        // One page wide, shifted by the current page plus the scroll fraction.
        val pageSize = maxWidth / pagerState.pageCount
        // With a 360dp width and 3 pages, each page is 120dp, so page 1 with fraction 0.25 puts
        // the bar at 120 × 1.25 = 150dp.
        val offset = pageSize * abs(pagerState.currentPage + pagerState.currentPageOffsetFraction)
        Box(
            modifier =
                modifier
                    .offset(x = offset)
                    .width(pageSize)
                    .height(indicatorHeight)
                    .background(color, RectangleShape),
        )
    }
}
