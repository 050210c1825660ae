/*
 * Composables that draw play, visit and like statistics as pairs of an icon and a formatted count
 * inside rows. ClusterDetailPanel holds one size state, starting at 16, and passes it to
 * VisitCountLabel and ClusterCountPicker. When the like text overflows, the picker reports the
 * current size and the panel lowers it by one, so both labels recompose smaller. ClusterSummaryRow
 * instead passes fixed caller styling to PlayStatusIcon and FavoriteIcon. Each statistic is drawn
 * only when its visible subtype is present.
 */
package app.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.PlayStats
import app.util.formatCount
import mu.cluster.app.R

/**
 * Shows the like count next to an outlined heart icon.
 *
 * The text is limited to one line. Whenever it overflows, [onCountChange] is called with the
 * current [size] so the caller can shrink it.
 */
@Composable
fun ClusterCountPicker(
  likeCount: PlayStats.LikeCount.LikeCountVisible,
  size: Int = 16,
  onCountChange: (Int) -> Unit = {},
) {
  // The icon is sized in dp from the same size value, so it shrinks together with the text.
  Image(
    painter = painterResource(R.drawable.ic_favorite_outlined),
    contentDescription = null,
    modifier = Modifier.size(size.dp),
    colorFilter = ColorFilter.tint(AppColors.detailStat),
  )
  // Keyed on size and the callback so the lambda always reports the current size; a stale size
  // would make the panel compute the next step from an old value.
  val onTextLayout = remember(size, onCountChange) {
    fun (r: TextLayoutResult) {
      // The callback fires only while the text is clipped, so shrinking stops on the first layout
      // where the count fits.
      if (r.hasVisualOverflow) {
        onCountChange(size)
      }
    }
  }
  // The font is 4 smaller than the icon, for example a 16dp icon with 12sp text; maxLines = 1
  // turns a long count into clipped overflow that the layout result reports.
  Text(
    text = formatCount(likeCount.value),
    color = AppColors.detailStat,
    fontSize = (size - 4).sp,
    fontFamily = AppFonts.fontFamily,
    maxLines = 1,
    onTextLayout = onTextLayout)
}

/**
 * Like-count display styled entirely by the caller, with no overflow feedback, unlike
 * ClusterCountPicker.
 */
@Composable
fun FavoriteIcon(
  likeCount: PlayStats.LikeCount.LikeCountVisible,
  color: Color,
  size: Float,
  filled: Boolean,
  fontSize: TextUnit,
  fontWeight: FontWeight
) {
  Image(
    painter =
      if (filled) painterResource(R.drawable.ic_favorite_filled)
      else painterResource(R.drawable.ic_favorite_outlined),
    contentDescription = null,
    modifier = Modifier.size(size.dp),
    colorFilter = ColorFilter.tint(color),
    )
  Text(
    text = formatCount(likeCount.value),
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    maxLines = 1,
  )
}

@Composable
fun VisitCountLabel(worldCount: PlayStats.WorldCount.WorldCountVisible, size: Int) {
  Image(
    painter = painterResource(R.drawable.ic_play_outlined),
    contentDescription = null,
    modifier = Modifier.size(size.dp),
    colorFilter = ColorFilter.tint(AppColors.detailStat),
    )
  val playCount = worldCount.worldPlayCount
  val eventCount = worldCount.eventEntryCount
  // For 1200 plays and 30 event entries the label reads formatCount(1230), then "(", the visits
  // string with formatCount(1200), "+", the event string with formatCount(30), and ")". With 0
  // event entries, the no-records string replaces the event part.
  val label = buildString {
    append(formatCount(playCount + eventCount))
    append("(" + stringResource(R.string.world_count_visits) + formatCount(worldCount.worldPlayCount))
    append("+")
    if (eventCount > 0) {
      append(stringResource(R.string.world_count_event) + formatCount(eventCount))
    } else {
      append(stringResource(R.string.world_event_norecords))
    }
    append(")")
  }
  // There is no maxLines here, so a long label can wrap; its size still follows the shared state.
  Text(
    text = label,
    color = AppColors.detailStat,
    fontSize = (size - 4).sp,
    fontFamily = AppFonts.fontFamily,
    )
}

/**
 * Same layout as FavoriteIcon, using the play drawables and the play count.
 */
@Composable
fun PlayStatusIcon(
  playCount: PlayStats.PlayCount.PlayCountVisible,
  color: Color,
  size: Float,
  filled: Boolean,
  fontSize: TextUnit,
  fontWeight: FontWeight
) {
  Image(
    painter =
      if (filled) painterResource(R.drawable.ic_play_filled)
      else painterResource(R.drawable.ic_play_outlined),
    contentDescription = null,
    modifier = Modifier.size(size.dp),
    colorFilter = ColorFilter.tint(color),
    )
  Text(
    text = formatCount(playCount.value),
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    maxLines = 1,
  )
}

@Composable
fun ClusterDetailPanel(modifier: Modifier = Modifier, detail: PlayStats.Detail) {
  // Shared icon/text size; it shrinks by one each time the like count overflows.
  val state = remember {
    mutableIntStateOf(16)
  }
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    val playCount = detail.playCount
    // The panel matches its play count against the world-count subtype, so it shows the visits
    // label rather than a plain play count.
    if (playCount is PlayStats.WorldCount.WorldCountVisible) {
      VisitCountLabel(playCount, state.intValue)
      Spacer(Modifier.size(8.dp))
    }
    val likeCount = detail.likeCount
    if (likeCount is PlayStats.LikeCount.LikeCountVisible) {
      // There are no keys because the lambda only captures the remembered state object, which
      // stays the same across recompositions.
      val onCountChange = remember {
        fun (current: Int) {
          // The value keeps dropping while the like count overflows, but stops at 5 so the text
          // size (size - 4) stays positive.
          val value = (current - 1).coerceAtLeast(5)
          // For example, 16 becomes 15 and 6 becomes 5. At 5 the write stores 5 again, which does
          // not change the state, so recomposition stops even if the text still overflows.
          state.intValue = value
        }
      }
      // Sends the current size down; the picker passes it back through onCountChange on overflow.
      ClusterCountPicker(likeCount, state.intValue, onCountChange)
    }
  }
}

@Composable
fun ClusterSummaryRow(
  modifier: Modifier = Modifier,
  summary: PlayStats.Summary,
  color: Color = AppColors.summaryStat,
  size: Float = 16f,
  filled: Boolean = false,
  fontSize: TextUnit = 12.sp,
  fontWeight: FontWeight = FontWeight.Light
) {
  // Every child gets the same styling parameters, so play and like counts look alike.
  Row (modifier = modifier, verticalAlignment = Alignment.CenterVertically){
    val playCount = summary.playCount
    if (playCount is PlayStats.PlayCount.PlayCountVisible) {
      PlayStatusIcon(playCount, color, size, filled, fontSize, fontWeight)
      Spacer(Modifier.size(8.dp))
    }
    val likeCount = summary.likeCount
    if (likeCount is PlayStats.LikeCount.LikeCountVisible) {
      FavoriteIcon(likeCount, color, size, filled, fontSize, fontWeight)
    }
  }
}
