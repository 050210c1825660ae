/*
 * A fixed set of three profile tabs, each pairing its position with an outlined and a filled
 * drawable and the analytics screen reported for its feed. toUiState passes one of them on as the
 * current tab of a loaded, non-blocked profile.
 */
package mu.cluster.app.ui.userprofile

import app.analytics2.AnalyticsScreen
import androidx.annotation.DrawableRes
import mu.cluster.app.R

/**
 * [index] is index of Tab. maps actual UserProfile tabs
 */
sealed class ProfileTab(
    val index: Int,
    @DrawableRes val outlinedIconRes: Int,
    @DrawableRes val filledIconRes: Int,
    val feedType: AnalyticsScreen,
) {
    /**
     * Indices run 0, 1 and 2 in declaration order: journal, world, event.
     */
    data object JournalTab : ProfileTab(
        0, R.drawable.ic_photo_outlined, R.drawable.ic_photo_filled,
        AnalyticsScreen.USER_PROFILE_JOURNAL,
    )

    data object WorldTab : ProfileTab(
        1, R.drawable.ic_language_outlined, R.drawable.ic_language_filled,
        AnalyticsScreen.USER_PROFILE_WORLD,
    )

    data object EventTab : ProfileTab(
        2, R.drawable.ic_calendar_outlined, R.drawable.ic_calendar_filled,
        AnalyticsScreen.USER_PROFILE_EVENT,
    )
}
