/*
 * Both fields default to null, so an empty instance means nothing has loaded yet.
 */
package mu.cluster.app.ui.lannolix

import app.ui.common.AchievementSelection

internal data class LannoLixViewModelState(
    val selectedAchievementTitle: AchievementSelection? = null,
    val achievementTitleList: List<AchievementSelection.SelectedAchievement>? = null
)
