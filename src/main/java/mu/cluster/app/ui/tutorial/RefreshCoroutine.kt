/*
 * Chooses where the tutorial starts. A completed account jumps straight to Main. Otherwise the
 * API's START tutorial decides whether the create-account step is done, and if it is not, the
 * in-room welcome is launched under exceptionHandler. Errors from the account or API calls go to
 * whoever called this suspend function.
 */
package mu.cluster.app.ui.tutorial

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.api.models.TutorialType
import mu.cluster.app.model.successOrThrow

internal suspend fun TutorialViewModel.refresh()
{
    //Don't show tutorial if it was already completed
    val account = accountRepository.getAccount()

    if(account.isTutorialCompleted)
    {
        state.update {
            it.copy(
                isTutorialCompleted = true,
                isCreateAccountStepCompleted = true
            )
        }

        transitionTo(TutorialViewModel.Destination.Main)
        return
    }

    val tutorial = apiClientWrapper.getTutorials().successOrThrow().tutorials.firstOrNull { it.type == TutorialType.Type.START }

    // A missing START tutorial counts as not completed, so the welcome is still launched.
    val tutorialCompleted = tutorial?.completed ?: false

    state.update {
        it.copy(
            isTutorialCompleted = false,
            isCreateAccountStepCompleted = tutorialCompleted //If tutorial was completed, no need to enter inroom again
        )
    }

    if(tutorialCompleted) return

    viewModelScope.launch(exceptionHandler) {
        transitionToInroomWelcome(isEnableWallModCoachMarkWall = true)
    }
}
