/*
 * Keeps the setting categories for the other-settings screen and exposes them as a ContentState,
 * along with a flow of navigation events and a flow of errors raised while emitting them. The init
 * block fills ViewModelState with the default categories, and state maps every change of it into
 * Init or ContentIsReady. navigate emits on viewModelScope under exceptionHandler, which forwards
 * any failure to eventFlow.
 */
package mu.cluster.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cluster.app.data.repository.PictureInPictureStateRepository

class OthersSettingsViewModel(
    private val pictureInPictureStateRepository: PictureInPictureStateRepository,
) : ViewModel() {

    private val viewModelState = MutableStateFlow(ViewModelState())

    /**
     * The initial value is taken before init runs, so it is Init; the eager collection then sees
     * the filled list and switches to ContentIsReady.
     */
    val state: StateFlow<ContentState> = viewModelState
        .map { viewModelState ->
            val othersSettings = viewModelState.othersSettings

            if (othersSettings == null) {
                ContentState.Init
            } else {
                ContentState.ContentIsReady(othersSettings)
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = viewModelState.value.toContentState(),
        )

    /**
     * With no replay or buffer, emit suspends until the current collectors take the value, and a
     * value emitted with no collector is dropped.
     */
    private val eventChannel = MutableSharedFlow<Throwable>()
    val eventFlow: MutableSharedFlow<Throwable> = eventChannel

    internal val navigationChannel = MutableSharedFlow<Event>()
    val navigationFlow: MutableSharedFlow<Event> = navigationChannel

    init {
        initItems()
    }

    private fun initItems() {
        viewModelState.update { stateValue ->
            stateValue.copy(
                othersSettings = SettingCategory.getDefaultCategories(),
            )
        }
    }

    sealed class Event {
        data object Finish : Event()
        data object PrivacyPolicy : Event()
        data object Tos : Event()
        data object Copyright : Event()
        data object DeleteAccount : Event()
    }

    /**
     * Inverts the repository flag, so this returns true when picture-in-picture is not activated.
     */
    suspend fun isPictureInPictureDisabled(): Boolean {
        return !pictureInPictureStateRepository.isPipModeActivated()
    }

    fun navigate(to: Event) {
        viewModelScope.launch(exceptionHandler) {
            navigationChannel.emit(to)
        }
    }

    /**
     * This is declared after the init block, so it is still unset while init runs; navigate must
     * not be reached during construction.
     */
    internal val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            eventChannel.emit(throwable)
        }
    }

    sealed class ContentState {
        data object Init : ContentState()
        data class ContentIsReady(val othersSettings: List<SettingCategory>) : ContentState()
    }

    data class ViewModelState(
        val othersSettings: List<SettingCategory>? = null,
    ) {
        fun toContentState(): ContentState {
            return if (othersSettings == null) {
                ContentState.Init
            } else {
                ContentState.ContentIsReady(othersSettings)
            }
        }
    }
}
