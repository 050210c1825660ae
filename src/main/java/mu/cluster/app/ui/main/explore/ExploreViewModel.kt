/*
 * Drives the explore screen by observing sections from the repository's dao, converting them, and
 * exposing them as a loading or content UI state. Refresh asks the repository to resync those
 * sections, and any failure becomes a one-shot error dialog event. Drawer requests and navigation
 * targets are also published as one-shot events through state flows that the screen consumes.
 */
package mu.cluster.app.ui.main.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import app.ui.common.ErrorMapper
import app.ui.common.SectionMapper as SectionWithContentConverter
import app.ui.common.SystemError as AppError
import app.ui.explore.ExploreDestination as ExploreEvent
import kotlin.Unit as ExploreMessage
import kotlin.Unit as SelectionState
import cluster.app.data.repository.refreshWorldSync
import app.ui.explore.ExploreUiState
import app.ui.explore.ExploreViewModelState
import cluster.app.data.repository.RepositoryDependencies
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ExploreViewModel internal constructor(
    private val sectionRepository: RepositoryDependencies,
    private val sectionWithContentConverter: SectionWithContentConverter,
    private val errorConverter: ErrorMapper
) : ViewModel() {

    /**
     * Passed to launch in refresh, so an uncaught failure there is reported through error.
     */
    internal val exceptionHandler: CoroutineContext = ExceptionHandler(this)

    private class ExceptionHandler(val model: ExploreViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Mapping and publishing run in a fresh coroutine on viewModelScope, separate from the
            // one that failed.
            model.viewModelScope.launch {
                val error = model.errorConverter.toDialogError(exception)
                model.mutableError.value = ConsumableEvents.of(error)
            }
        }
    }

    /**
     * Starts empty, so collectors see no error until the handler wraps one.
     */
    private val mutableError = MutableStateFlow(ConsumableEvents.empty<AppError>())
    internal val error = mutableError

    private val mutableSelection = ConsumableEvents.mutableFlow<SelectionState>()
    internal val selection = mutableSelection

    private val mutableState = MutableStateFlow(ExploreViewModelState())

    /**
     * Only sections stored under the "WORLD" key are observed.
     */
    private val sectionFlow = sectionRepository.dao.observeSections("WORLD")
    /**
     * The emitted state is rebuilt from the section list alone, and mutableState's value is
     * ignored here.
     */
    private val combined = combine(mutableState, sectionFlow) { _, sectionEntityList ->
        ExploreViewModelState(sectionWithContentConverter.mapSections(sectionEntityList))
    }.map { state ->
        when (val worldSections = state.worldSections) {
            // Both null and an empty list show Loading, so a world with no sections keeps the
            // loading view: [] gives Loading, and [s1] gives ContentReady([s1]).
            null -> ExploreUiState.Loading
            else -> when {
                worldSections.isEmpty() -> ExploreUiState.Loading
                else -> ExploreUiState.ContentReady(worldSections)
            }
        }
    }

    /**
     * Eagerly starts collecting at once and keeps the value current for the ViewModel's lifetime,
     * even with no subscribers.
     */
    internal val uiState: StateFlow<ExploreUiState> = combined.stateIn(viewModelScope,
        SharingStarted.Eagerly,
        mutableState.value.worldSections.let {
            // The initial value uses the same null-or-empty rule as the map above, so the first
            // value matches what combined would produce.
            when {
                it.isNullOrEmpty() -> ExploreUiState.Loading
                else -> ExploreUiState.ContentReady(it)
            }
        })

    private val mutableEvents = MutableStateFlow(ConsumableEvents.empty<ExploreEvent>())
    internal val events = mutableEvents

    private val mutableMessages = MutableStateFlow(ConsumableEvents.empty<ExploreMessage>())
    internal val messages = mutableMessages

    /**
     * Asks the main screen to open the navigation drawer; the drawer request is delivered once.
     */
    fun openDrawer() {
        // The payload is Unit, and only the arrival of a fresh event matters.
        mutableSelection.value = ConsumableEvents.of(kotlin.Unit)
    }

    /**
     * Reloads the world sections from the server; the stored sections then flow into uiState.
     * A failure goes to exceptionHandler and shows as an error dialog.
     */
    fun refresh(showLoading: Boolean) {
        // This call only resyncs. New sections reach uiState through sectionFlow, not through this
        // call's result.
        viewModelScope.launch(exceptionHandler) {
            sectionRepository.refreshWorldSync()
        }
    }

    /** Sends the screen to destination (world search or a deeplink); the activity navigates. */
    fun transitionTo(destination: ExploreEvent) {
        mutableEvents.value = ConsumableEvents.of(destination)
    }
}
