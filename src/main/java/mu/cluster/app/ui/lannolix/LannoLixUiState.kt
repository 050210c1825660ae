/*
 * Screen states: Loading, or ready with the current selection and the selectable achievement
 * titles.
 */
package mu.cluster.app.ui.lannolix

import app.ui.common.AchievementSelection

internal sealed interface LannoLixUiState {
    data object Loading : LannoLixUiState

    data class ContentIsReady(
        val selectedAchievementTitle: AchievementSelection,
        val achievementTitleList: List<AchievementSelection.SelectedAchievement>
    ) :
        LannoLixUiState
}
