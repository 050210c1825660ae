/*
 * Shows an event's hashtags in one row: a 28dp icon tinted with the bland_twitter color, then a
 * horizontally scrolling list of chip buttons. Each chip reports its own text to onClickHashtag.
 * Hashtags lays out the row and the list, and HashtagText draws a single chip; HashtagItemLambda
 * and HashtagTextLambda also render chips through HashtagText.
 */
package app.ui.eventdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.report.AppColors
import app.report.FloatClusterButton as RoundedButton
import mu.cluster.app.R

/** 트위터 아이콘과 가로 스크롤 해시태그 목록 */
@Composable
fun Hashtags(
    modifier: Modifier = Modifier,
    hashtags: List<String>,
    onClickHashtag: (String) -> Unit,
) {
    // An empty list emits nothing at all, not even the icon, so callers need not hide the row
    // themselves.
    if (hashtags.isEmpty()) return
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(R.drawable.ic_twitter),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.bland_twitter)),
        )
        // weight(1f) gives the list only the width left after the icon, so a long list scrolls
        // inside that space instead of widening the row.
        LazyRow(
            modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each entry, duplicates included, becomes its own chip, in list order.
            items(hashtags) {
                HashtagText(it, onClickHashtag)
            }
        }
    }
}

@Composable
fun HashtagText(
    hashtag: String,
    onClickHashtag: (String) -> Unit
) {
    // The chip height is fixed at 28dp to match the icon. The click lambda captures this chip's
    // text, so the handler learns which tag was tapped.
    RoundedButton(
        13f,
        Modifier.height(28.dp),
        onClick = { onClickHashtag(hashtag) },
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
        colors = ButtonDefaults.buttonColors(AppColors.chipBackground, AppColors.chipContent),
    ) {
        Text(hashtag)
    }
}
