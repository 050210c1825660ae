/*
 * Opens achievement selection preselected with the current title, or NotSetAchievement when the
 * edit state or its title is null.
 */
package mu.cluster.app.ui.profileedit

import app.ui.common.AchievementSelection

internal fun ProfileEditViewModel.transitionToAchievementSelect() {
  val selectedAchievement = uiState.value.profileEdit?.achievementTitle
      ?: AchievementSelection.NotSetAchievement
  navigate(ProfileEditEvent.AchievementSelect(selectedAchievement))
}
