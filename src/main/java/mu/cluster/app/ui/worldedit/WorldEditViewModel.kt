/*
 * Holds the world-edit screen's state and turns edits, loads and exits into flows the UI collects.
 * Each field edit goes through updateEditingValue, which replaces only editingValue inside
 * mutableState. The state flow maps every snapshot through toContent and starts eagerly, so it has
 * a value before anyone collects. Loading runs RefreshWorldJob under exceptionHandler. Exits and
 * errors are pushed by helper objects that receive this view model, which is why the mutable flows
 * are internal.
 */
package mu.cluster.app.ui.worldedit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.FileNameResolver
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cluster.app.data.repository.WorldEditRepository
import app.ui.common.CroppedFile
import app.worldedit.ui.EditingValue
import app.worldedit.ui.HandleErrorCollector
import app.worldedit.ui.RefreshWorldJob
import mu.cluster.api.models.PatchWorldPayload

class WorldEditViewModel(
    internal val worldRepository: WorldEditRepository,
    private val scope: FileNameResolver?,
) : ViewModel() {

    sealed class ExitAction {
        data object UpdateAndFinish : ExitAction()
        data object Finish : ExitAction()
    }

    /**
     * With no replay or buffer, an error emitted while nothing collects is dropped.
     */
    internal val mutableErrors = MutableSharedFlow<Throwable>()
    val errors: SharedFlow<Throwable> = mutableErrors

    // Clears the loading flag and reports the failure through errors.
    internal val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException cannot suspend, so a new coroutine is needed to call update and
            // emit.
            viewModelScope.launch {
                mutableState.update { it.copy(isLoading = false) }
                mutableErrors.emit(exception)
            }
        }
    }

    internal val mutableState = MutableStateFlow(WorldEditViewModelState())
    /**
     * The initial value comes from the current snapshot, so the first read matches mutableState.
     */
    val state = mutableState
        .map { it.toContent() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableState.value.toContent()
        )

    /**
     * Like errors, actions are not replayed, so an exit emitted before the UI collects is lost.
     */
    internal val mutableActions = MutableSharedFlow<ExitAction>()
    val actions: SharedFlow<ExitAction> = mutableActions

    /** Loads the world to edit (arg_wrs_id); failures go to the exception handler. */
    fun refreshWorldJob(worldId: String) {
        viewModelScope.launch(exceptionHandler) { RefreshWorldJob(this@WorldEditViewModel, worldId).run() }
    }

    /** Leaves the screen without saving. */
    fun leave() {
        viewModelScope.launch { TransitionToAction(this@WorldEditViewModel, ExitAction.Finish).invoke() }
    }

    fun handleError(error: Throwable) {
        viewModelScope.launch { HandleErrorCollector(this@WorldEditViewModel, error).emitError() }
    }

    /**
     * Only the payload's value is stored, while category keeps the enum itself.
     */
    fun updatePrivacyType(privacyType: PatchWorldPayload.PrivacyType) = updateEditingValue { it.copy(privacyType = privacyType.value) }

    fun updateName(name: String) = updateEditingValue { it.copy(name = name) }

    fun updateCategory(category: PatchWorldPayload.Category) = updateEditingValue { it.copy(category = category) }

    fun updateDescription(description: String) = updateEditingValue { it.copy(description = description) }

    /** The cropped file is shown and uploaded; the upload's file name comes from the original. */
    fun updateThumbnailUrl(file: CroppedFile) = updateEditingValue {
        // When scope is null, filename becomes null even though the thumbnail URI is set.
        it.copy(thumbnailUri = file.croppedFileUri, filename = scope?.resolveDisplayName(file.originalFileUri))
    }

    fun updateAllowEvent(isAllowEvent: Boolean) = updateEditingValue { it.copy(isAllowEvent = isAllowEvent) }

    private fun updateEditingValue(edit: (EditingValue) -> EditingValue) {
        // update may retry under contention and run edit more than once, so edit must have no side
        // effects.
        mutableState.update { it.copy(editingValue = edit(it.editingValue)) }
    }
}
