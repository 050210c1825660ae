/*
 * Outcome of the achievement selection contract: nothing picked, or a picked AchievementSelection,
 * each with a short toString.
 */
package lannolix

import app.ui.common.AchievementSelection

sealed interface AchievementTitleSelection {
    data object NoneSelection : AchievementTitleSelection {
        override fun toString(): String = "None"
    }

    data class TitleSelected(val achievementTitle: AchievementSelection) : AchievementTitleSelection {
        override fun toString(): String = "Selected(achievementTitle=$achievementTitle)"
    }
}
