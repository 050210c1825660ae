package notification

import app.report.AppColors
import m1.v_2
import mu.cluster.app.R

/**
 * Filter kind shown with an icon and a color given as a packed Long.
 */
sealed class ContentFilter {
    abstract fun iconResId(): Int
    abstract fun color(): Long
    /**
     * None has no icon: a resource id of 0 stands for no drawable.
     */
    data object None : ContentFilter() {
        override fun color(): Long = v_2.c
        override fun iconResId(): Int = 0
    }

    /**
     * Space filter uses the add icon, not a space icon.
     */
    data object Space : ContentFilter() {
        override fun iconResId(): Int = R.drawable.ic_add_outlined
        override fun color(): Long = AppColors.spaceColor
    }

    data object Journal : ContentFilter() {
        override fun iconResId(): Int = R.drawable.ic_journal_filled
        override fun color(): Long = AppColors.journalColor
    }

    data object LikeAndWatch : ContentFilter() {
        override fun iconResId(): Int = R.drawable.ic_favorite_filled
        override fun color(): Long = AppColors.likeColor
    }
}
