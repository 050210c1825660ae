/*
 * Holds the tutorial's state and one-shot events. The state starts with both flags null, refresh
 * and the UI callbacks update it, and uiState maps each value through computeState for the screen.
 * Navigation goes out on transitions and failures on errorEvents, both plain shared flows without
 * replay, with exceptionHandler bridging coroutine errors into errorEvents.
 */
package mu.cluster.app.ui.tutorial

import app.analytics2.Destination as RoomEntryOriginPoint
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.PictureInPictureStateRepository
import oo.TutorialViewModelState

internal class TutorialViewModel(
    val accountRepository: AccountRepository,
    val pictureInPictureStateRepository: PictureInPictureStateRepository,
    val apiClientWrapper: ApiClientWrapper,
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
{
    val errorFlow = MutableSharedFlow<Throwable>()
    /**
     * Same instance as errorFlow, so collectors see every emit made by ExceptionHandler while they
     * are subscribed.
     */
    val errorEvents = errorFlow

    val exceptionHandler = ExceptionHandler(this)

    val state = MutableStateFlow(TutorialViewModelState(isTutorialCompleted = null, isCreateAccountStepCompleted = null))
    /**
     * Started eagerly in viewModelScope, so the mapping runs even before the screen collects; the
     * initial value is computed from the null flags so collectAsState has a value at once.
     */
    val uiState = ScreenStateFlow(state).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = state.value.computeState()
    )

    /**
     * No replay buffer: transitionTo waits for a collector to subscribe and emit suspends until
     * it takes the destination, and a later
     * collector never sees earlier transitions.
     */
    private val transitionEvents = MutableSharedFlow<Destination>()
    val transitions = transitionEvents

    internal fun transitionTo(destination: Destination)
    {
        viewModelScope.launch(exceptionHandler) {
            transitionEvents.subscriptionCount.first { it > 0 }
            transitionEvents.emit(destination)
        }
    }

    sealed class Destination
    {
        data object Main: Destination()
        // Carries everything needed to open the in-room welcome; deeplink may be null.
        data class InroomWelcome(
            val userId: String,
            val customToken: String,
            val shouldClearTask: Boolean,
            val deeplink: Uri?,
            val roomEntryOriginPoint: RoomEntryOriginPoint,
        ): Destination()
    }
}
