/*
 * Closed set of content filters, each object supplying the drawable resource and the tint for its
 * icon.
 */
package notification

import app.report.AppColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color as v_2
import mu.cluster.app.R

sealed class ContentFilter {
    abstract fun iconResId(): Int
    abstract fun color(): Color
    /**
     * None carries no icon: resource id 0 never names a valid Android resource, and
     * Color.Unspecified is Compose's sentinel for no color set.
     */
    data object None : ContentFilter() {
        override fun color(): Color = v_2.Unspecified
        override fun iconResId(): Int = 0
    }

    data object Space : ContentFilter() {
        override fun iconResId(): Int = R.drawable.ic_add_outlined
        override fun color(): Color = AppColors.spaceColor
    }

    data object Journal : ContentFilter() {
        override fun iconResId(): Int = R.drawable.ic_journal_filled
        override fun color(): Color = AppColors.journalColor
    }

    data object LikeAndWatch : ContentFilter() {
        override fun iconResId(): Int = R.drawable.ic_favorite_filled
        override fun color(): Color = AppColors.likeColor
    }
}
