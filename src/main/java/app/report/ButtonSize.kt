package app.report

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Height, icon size and label text of the app's buttons; [TextButton] takes its text colour and
 * weight from here too.
 */
enum class ButtonSize(
    val height: Dp,
    val iconSize: Dp,
    val fontSize: TextUnit,
    val color: Color,
    val fontWeight: FontWeight,
) {
    /**
     * In both sizes the icon is half the height (32 gives 16, 40 gives 20); keep that ratio when
     * adding a size.
     */
    SMALL(32.dp, 16.dp, 12.sp, AppColors.linkText, FontWeight.Bold),
    MEDIUM(40.dp, 20.dp, 14.sp, AppColors.linkText, FontWeight.Bold),
}

/** The same sizes, under the name the cluster button callers use. */
typealias ClusterButtonSize = ButtonSize
