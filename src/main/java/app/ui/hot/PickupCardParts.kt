/*
 * Draws two parts of the pickup card: its text block and the page dots under its pager.
 * PickupCardTextContent is an extension of ColumnScope, so the caller's Column stacks its pieces
 * and it adds no container of its own. PickupPagerIndicator reads pagerState.currentPage while
 * composing, so the dots recompose whenever the pager settles on another page.
 */
package app.ui.hot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.UserIcon
import app.report.UserName

/**
 * The text side of a pickup card: the description (up to three lines), then the poster's icon and
 * name, with the certified badge for a certified user.
 */
@Composable
fun ColumnScope.PickupCardTextContent(
    description: String,
    userProfileIconUrl: String,
    userName: String,
    certifiedUser: Boolean,
) {
    // The description allows three lines and ends in an ellipsis past them.
    Text(
        description,
        color = AppColors.cardTitle,
        fontSize = 13.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
    )
    Spacer(Modifier.height(4.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon and name sit in a row centred vertically, 4dp apart.
        UserIcon(userProfileIconUrl, "", 18, 18)
        Spacer(Modifier.width(4.dp))
        UserName(
            name = userName,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = AppColors.cardSubtitle,
            isVerified = certifiedUser,
        )
    }
}

/**
 * One dot per page under the pickup pager; the dot of the current page takes the active colour.
 */
@Composable
fun PickupPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color,
    inactiveColor: Color,
    spacing: Dp,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
        // pageCount is passed in apart from the pager state and must match it; zero draws no dots.
        // With 3 pages and currentPage 1 the middle dot takes activeColor and the outer two take
        // inactiveColor.
        repeat(pageCount) { page ->
            Box(
                Modifier
                    .size(8.dp)
                    .background(if (page == pagerState.currentPage) activeColor else inactiveColor, CircleShape),
            )
        }
    }
}
