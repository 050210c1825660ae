/*
 * Defines the two journal tabs, each with a fixed position, a display label and an analytics
 * screen. The FOLLOW_PHASE1 feature flag switches the Friend tab to its following label and
 * screen.
 */
package mu.cluster.app.ui.main.journal

import app.analytics2.AnalyticsScreen
import android.app.Application
import android.content.Context
import app.context.FeatureFlag

sealed interface JournalTab {

    val index: Int

    fun label(context: Application): String

    fun tabType(context: Context): AnalyticsScreen

    companion object {
        /**
         * Sorting by index makes the list Recommended (0) then Friend (1), whatever order listOf
         * receives them in.
         */
        val tabs: List<JournalTab> = listOf(Recommended, Friend).sortedBy { it.index }
    }

    data object Friend : JournalTab {
        override val index: Int = 1
        val screen: AnalyticsScreen = AnalyticsScreen.JOURNAL_LIST_FRIENDS
        val tabName: String = "friends"

        /**
         * Inside Friend the equality check is always true, so the flag alone picks "following"
         * over "friends"; tabType follows the same rule.
         */
        override fun label(context: Application): String =
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context) && this == Friend) "following" else tabName

        override fun tabType(context: Context): AnalyticsScreen =
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context) && this == Friend) {
                AnalyticsScreen.JOURNAL_LIST_FOLLOWING
            } else {
                screen
            }
    }

    data object Recommended : JournalTab {
        override val index: Int = 0
        val screen: AnalyticsScreen = AnalyticsScreen.JOURNAL_LIST_RECOMMENDED
        val tabName: String = "recommended"

        /**
         * Recommended never equals Friend, so this returns "recommended" whether or not the flag
         * is on, and tabType likewise always returns screen.
         */
        override fun label(context: Application): String =
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context) && (this as JournalTab) == Friend) "following" else tabName

        override fun tabType(context: Context): AnalyticsScreen =
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context) && (this as JournalTab) == Friend) {
                AnalyticsScreen.JOURNAL_LIST_FOLLOWING
            } else {
                screen
            }
    }
}
