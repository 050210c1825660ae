/*
 * Applies an achievement selection result: a TitleSelected result replaces the title in the edit
 * state, and any other result changes nothing.
 */
package mu.cluster.app.ui.profileedit

import kotlinx.coroutines.flow.update
import lannolix.AchievementTitleSelection

internal fun ProfileEditViewModel.achievementTitleSelectResult(action: AchievementTitleSelection) {
  when (action) {
    is AchievementTitleSelection.TitleSelected -> uiState.update {
      it.copy(profileEdit = it.profileEdit?.copy(achievementTitle = action.achievementTitle))
    }
    else -> Unit
  }
}
