package app.ui.userprofile

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.report.AppColors
import mu.cluster.app.R
import mu.cluster.app.ui.userprofile.Placement

/**
 * The profile's display name followed by the certified badge when the user is certified; unlike
 * the one-line name of lists, it wraps up to [maxLines].
 */
@Composable
fun CertifiedNameText(
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    color: Color,
    isCertified: Boolean,
    maxLines: Int,
    badgeSize: Int,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f, fill = false): a long name shrinks and ellipsizes so the badge stays visible;
        // a short one keeps its width and the badge follows it.
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = false),
        )
        if (isCertified) {
            Spacer(Modifier.width(2.dp))
            // Unspecified tint keeps the drawable's own colours; badgeSize is taken as dp.
            Icon(
                painter = painterResource(R.drawable.ic_certified_filled),
                contentDescription = null,
                modifier = Modifier.size(badgeSize.dp),
                tint = Color.Unspecified,
            )
        }
    }
}

/** Holds one pager page of the profile tabs. */
@Composable
fun TabContentContainer(content: @Composable BoxScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), content = content)
}

/** Draws the page of [TabPagerContent] for [tabIndex] inside the page container. */
@Composable
fun BoxScope.UserProfilePagerContent(
    tabs: List<LazyListState>,
    tabIndex: Int,
    tabsState: Placement.LoadedState.RelationState,
    profileCallbacks: JournalTabEventHandler,
    modifier: Modifier,
    worldHandler: WorldTabEventHandler,
    eventHandler: UserProfileEventTabEventHandler,
) {
    // Builds the page lambda and runs it in this BoxScope, so the page lays out inside the
    // caller's Box.
    TabPagerContent(tabs, tabIndex, tabsState, profileCallbacks, modifier, worldHandler, eventHandler).invoke(this)
}

/**
 * The selection line under the profile tab row (whose own indicator is turned off): one tab wide,
 * following the pager while it is swiped.
 */
@Composable
fun TabIndicator(pagerState: PagerState) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(2.dp)) {
        val pageCount = pagerState.pageCount
        // With no pages there is no indicator, and no division by zero.
        if (pageCount > 0) {
            val tabWidth = maxWidth / pageCount
            // Example: 360 dp wide with 3 pages gives 120 dp tabs; page 1 dragged halfway (offset
            // fraction 0.5) puts the line at 1.5 × 120 = 180 dp.
            val position = pagerState.currentPage + pagerState.currentPageOffsetFraction
            Box(
                modifier = Modifier
                    .offset(x = tabWidth * position)
                    .width(tabWidth)
                    .height(2.dp)
                    .background(AppColors.accent),
            )
        }
    }
}

/**
 * Lets the profile header (in [scrollState]) collapse before the visible tab's list scrolls, and
 * expand again only once that list is back at its top.
 */
class ProfileNestedScrollConnection(
    private val scrollState: ScrollState,
    private val lazyListState: LazyListState,
    private val pagerState: PagerState,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only the vertical axis is consumed; x always stays zero in the result, so horizontal
        // pager swipes pass on.
        val delta = available.y
        // Swiping up: the header scrolls away first.
        if (delta < 0 && scrollState.value < scrollState.maxValue) {
            // dispatchRawDelta takes the scroll-direction sign and returns what the header took,
            // and negating it gives the consumed finger delta. Example: delta -30 with 10 px of
            // header left consumes -10, and -20 goes on to the list.
            return Offset(0f, -scrollState.dispatchRawDelta(-delta))
        }
        // Swiping down: the header comes back once the list shows its first item in full.
        val listAtTop = lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0
        if (delta > 0 && listAtTop && scrollState.value > 0) {
            return Offset(0f, -scrollState.dispatchRawDelta(-delta))
        }
        // Nothing is consumed, so the whole delta goes on to the list.
        return Offset.Zero
    }
}
