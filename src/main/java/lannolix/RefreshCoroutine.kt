/*
 * Loads the user's achievement titles through the view model's API client and publishes them,
 * together with the achievement passed in at launch, as a new form state.
 */
package lannolix

import app.ui.common.AchievementSelection
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.lannolix.LannoLixViewModel
import mu.cluster.app.ui.lannolix.LannoLixViewModelState

class RefreshCoroutine(
    private val viewModel: LannoLixViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val achievableMissions = viewModel.apiClientWrapper.getUserAchievementTitle().successOrThrow()
        val userAchievementTitles = achievableMissions.userAchievementTitles
        // Each title becomes a SelectedAchievement carrying only its id and name, in the order the
        // API returned them.
        val arrayList = userAchievementTitles.map { next ->
            AchievementSelection.SelectedAchievement(
                achievementId = next.id,
                name = next.name,
            )
        }
        // The selection comes from the launch extra, falling back to NotSetAchievement, so a
        // refresh replaces any pick made earlier in the session.
        viewModel.formState.emit(
            LannoLixViewModelState(
                viewModel.savedStateHandle.get<AchievementSelection>("EXTRA_DATA_CURRENT_ACHIEVEMENT")
                    ?: AchievementSelection.NotSetAchievement,
                arrayList,
            ),
        )
    }
}
