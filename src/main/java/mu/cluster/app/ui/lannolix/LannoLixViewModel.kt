/*
 * Keeps the form state for choosing an achievement title, derives the screen's UI state from it,
 * and publishes result and error events as StateFlows. Each action launches a coroutine object in
 * viewModelScope. That object is given this view model, and uses it to read and update the form
 * and event state. Any failure thrown in these launches reaches the exception handler, which maps
 * it into an error event. The field named achievementRepository is the ErrorMapper used for that
 * mapping.
 */
package mu.cluster.app.ui.lannolix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import app.ui.common.ErrorMapper
import app.ui.common.SystemError as ErrorMapping
import app.ui.common.AchievementSelection
import lannolix.RefreshCoroutine
import lannolix.SelectAchievementTitleCoroutine
import lannolix.TransitionToCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.ApiClientWrapper

@HiltViewModel
class LannoLixViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    private val achievementRepository: ErrorMapper,
    internal val apiClientWrapper: ApiClientWrapper
) : ViewModel() {
    private val _eventState = MutableStateFlow(ConsumableEvents.empty<ResultEvent>())
    /**
     * Holds only the latest wrapped event, and a new value replaces one that has not yet been
     * collected.
     */
    val eventStateFlow = _eventState
    private val _errorState = MutableStateFlow(ConsumableEvents.empty<ErrorMapping>())
    val errorStateFlow = _errorState

    // Maps any failure to an error event
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch {
            // The handler is not a suspending context, so it launches a new coroutine to publish
            // the mapped dialog error; a later failure overwrites an earlier pending one.
            _errorState.value = ConsumableEvents.of(achievementRepository.toDialogError(exception))
        }
    }

    internal val formState: MutableStateFlow<LannoLixViewModelState> =
        MutableStateFlow(LannoLixViewModelState())

    /**
     * With Eagerly sharing, mapping starts when the view model is created. The initial value maps
     * the current form state, so uiState reads as Loading until both fields are set.
     */
    internal val uiState = formState.map { data ->
        data.toUiState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = formState.value.toUiState()
    )

    fun refresh() = viewModelScope.launch(
        context = exceptionHandler,
    ) {
        // A new coroutine object is built on each call and invoked with the launched scope.
        RefreshCoroutine(this@LannoLixViewModel)(this)
    }

    fun transitionTo(event: ResultEvent) = viewModelScope.launch(exceptionHandler) {
        TransitionToCoroutine(this@LannoLixViewModel, event)(this)
    }

    fun onSelected(achievement: AchievementSelection) = viewModelScope.launch(exceptionHandler) {
        SelectAchievementTitleCoroutine(this@LannoLixViewModel, achievement)(this)
    }

    // Done hands the current selection back; nothing happens before it is loaded.
    fun transitionToSaveAchievementTitle() {
        val selected = formState.value.selectedAchievementTitle ?: return
        transitionTo(ResultEvent.FinishAndSave(selected))
    }

    // Content is ready only once both the selection and the list are known
    private fun LannoLixViewModelState.toUiState(): LannoLixUiState =
        when {
            // For example, a selection with a null list still gives Loading. An empty list is not
            // null, so it counts as ready.
            selectedAchievementTitle != null && achievementTitleList != null ->
                LannoLixUiState.ContentIsReady(
                    selectedAchievementTitle,
                    achievementTitleList
                )
            else ->
                LannoLixUiState.Loading
        }
}
