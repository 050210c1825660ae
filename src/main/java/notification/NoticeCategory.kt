/*
 * Closed set of notice categories, each object fixing the icon, label string, accent color and
 * content color used to show a notice of that kind. Because all four methods are abstract on a
 * sealed class, a new category must implement every one of them.
 */
package notification

import androidx.compose.ui.graphics.Color
import app.report.AppColors
import mu.cluster.app.R

sealed class NoticeCategory {
    abstract fun iconResId(): Int
    abstract fun labelResId(): Int

    abstract fun color(): Color
    abstract fun contentColor(): Color

    /**
     * World reuses missionColor, so it differs from Mission only by its icon and label.
     */
    data object World : NoticeCategory() {
        override fun iconResId() = R.drawable.ic_language_outlined
        override fun labelResId() = R.string.notice_label_world
        override fun color() = AppColors.missionColor
        override fun contentColor(): Color = AppColors.noticeContentColor
    }

    data object Mission : NoticeCategory() {
        override fun iconResId() = R.drawable.ic_mission_filled
        override fun labelResId() = R.string.notice_label_mission
        override fun color() = AppColors.missionColor
        override fun contentColor(): Color = AppColors.noticeContentColor
    }

    /**
     * 이벤트
     */
    data object Event : NoticeCategory() {
        override fun iconResId() = R.drawable.ic_calendar_outlined
        override fun labelResId() = R.string.notice_label_event

        override fun color() = AppColors.eventColor
        override fun contentColor(): Color = AppColors.noticeContentColor
    }

    /**
     * 피드 알림
     */
    data object Journal : NoticeCategory() {
        override fun iconResId() = R.drawable.ic_journal_filled
        override fun labelResId() = R.string.notice_label_feed

        override fun color() = AppColors.feedColor
        override fun contentColor(): Color = AppColors.noticeContentColor
    }

    /**
     * Space is the only category whose label is not a notice_label string.
     */
    data object Space : NoticeCategory() {
        override fun iconResId() = R.drawable.ic_space_outlined
        override fun labelResId() = R.string.label_space

        override fun color() = AppColors.spaceColor
        override fun contentColor(): Color = AppColors.noticeContentColor
    }

    /**
     * Social is the only category with its own content color; all the others share
     * noticeContentColor.
     */
    data object Social : NoticeCategory() {
        override fun iconResId(): Int = R.drawable.ic_icons_block_outlined
        override fun labelResId() = R.string.notice_label_social

        override fun color(): Color = AppColors.socialColor
        override fun contentColor(): Color = AppColors.socialContentColor
    }
}
