/*
 * Records a newly picked achievement in the view model's form state while keeping the title list
 * from the current state, which stays whatever the last refresh published.
 */
package lannolix

import app.ui.common.AchievementSelection
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.lannolix.LannoLixViewModel
import mu.cluster.app.ui.lannolix.LannoLixViewModelState

class SelectAchievementTitleCoroutine(
    private val viewModel: LannoLixViewModel,
    private val achievement: AchievementSelection,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val state = viewModel.formState
        state.emit(
            LannoLixViewModelState(achievement, state.value.achievementTitleList),
        )
    }
}
