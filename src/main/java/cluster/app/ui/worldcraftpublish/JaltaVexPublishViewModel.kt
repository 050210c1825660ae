/*
 * Loads a craft's original detail when created and turns it into publish state for the UI. All
 * state lives in one MutableStateFlow, and uiState and publishButtonState are eager projections of
 * it, so both hold a value before loading finishes. Navigation targets and errors go out through
 * shared flows. Coroutines launched with ExceptionHandler clear the loading and published flags on
 * failure and pass the exception on to errors.
 */
package cluster.app.ui.worldcraftpublish

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.FileNameResolver as r0_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.api.models.PostPublishCraftPayload
import cluster.app.data.repository.CraftRepository
import cluster.app.ui.worldcraftpublish.PublishType.Publish
import cluster.app.ui.worldcraftpublish.PublishType.Update

class JaltaVexPublishViewModel(
    internal val repository: CraftRepository,
    internal val session: r0_2,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    sealed class Destination {
        data object Finish : Destination()
        data class FinishAndPlay(val wrsId: String) : Destination()
    }

    /**
     * A MutableSharedFlow built with no arguments has no replay, so an error emitted while nothing
     * collects errors is dropped.
     */
    internal val errorChannel: MutableSharedFlow<Throwable> = MutableSharedFlow()
    val errors: SharedFlow<Throwable> = errorChannel
    private val exceptionHandler = ExceptionHandler(this)

    internal val state: MutableStateFlow<JaltaVexPublishViewModelState> = MutableStateFlow(JaltaVexPublishViewModelState())

    val uiState: StateFlow<PublishState> = state.map { it.toPublishState() }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        state.value.toPublishState()
    )
    /**
     * Loading outranks published here, so a state that is both yields ScreenState.Loading.
     */
    val publishButtonState = state.map { it.makePublishButtonState() }.distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        state.value.makePublishButtonState()
    )
    /**
     * Also has no replay, so navigate only reaches collectors already subscribed when it emits.
     */
    internal val destinationChannel: MutableSharedFlow<Destination> = MutableSharedFlow()
    val destinations: SharedFlow<Destination> = destinationChannel
    init {
        viewModelScope.launch(exceptionHandler) {
            // If getOriginalDetail throws, ExceptionHandler sets isLoading back to false.
            state.update { it.copy(isLoading = true) }
            // A missing argument falls back to an empty id, which is still passed to the
            // repository.
            val craftId = savedStateHandle.get<String>("arg_wrs_id") ?: ""
            val originalDetail = repository.getOriginalDetail(craftId)
            val publishedWorld = originalDetail.publishedWorld
            // No published world means a first publish; publishedWorldWrsId then stays null.
            val publishType = if (publishedWorld == null) {
                Publish
            } else {
                Update
            }
            state.update {
                // Every edit field starts null, so changed is false and, with no name or
                // description errors, valid is true for both Publish and Update.
                val editingValues = EditingValues(publishType = publishType)
                it.copy(
                    isLoading = false,
                    detail = originalDetail,
                    publishedWorld = publishedWorld,
                    publishType = publishType,
                    publishedWorldWrsId = publishedWorld?.id,
                    craftWrsId = originalDetail.id,
                    // Match the published world's privacy, defaulting to public.
                    privacyType = PostPublishCraftPayload.PrivacyType.values().find { entry -> entry.value == publishedWorld?.privacyType?.value } ?: PostPublishCraftPayload.PrivacyType.PUBLIC,
                    editingValues = editingValues,
                )
            }
        }
    }
    private fun JaltaVexPublishViewModelState.makePublishButtonState() = when {
        isLoading -> ScreenState.Loading
        isPublished -> ScreenState.PublishCompleted
        else -> ScreenState.Edit
    }
    fun navigate(destination: Destination) {
        viewModelScope.launch(exceptionHandler) {
            destinationChannel.emit(destination)
        }
    }

    // Resets the publishing flag and forwards the error to the UI.
    class ExceptionHandler(val model: JaltaVexPublishViewModel) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // handleException cannot suspend, so resetting the state and emitting the error happen
            // in a newly launched coroutine.
            model.viewModelScope.launch {
                model.state.update { it.copy(isLoading = false, isPublished = false) }
                model.errorChannel.emit(exception)
            }
        }
    }
}
