/*
 * Each public action launches a coroutine in viewModelScope with exceptionHandler, which turns any
 * failure into an emission on errors. refresh and update run on the main dispatcher and hand this
 * view model to their helper coroutines. state is the single mutable source. uiState is derived
 * from state and stays null while no setting is held. transitions and errors are one-shot flows
 * that the activity collects while it is started.
 */
package mu.cluster.app.ui.notificationsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cluster.app.data.repository.ApiClientWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import on.RefreshSettingCoroutine
import on.UpdateSettingCoroutine

/**
 * Notification settings: loads them from the server (refresh), posts a changed set (update; an
 * unchanged set is not sent), and tells the screen whether OS notifications are on.
 */
class NotificationSettingViewModel(
    val repository: ApiClientWrapper,
) : ViewModel() {

    /** Where the screen goes next. */
    sealed class NotificationSettingValue {
        data object Finish : NotificationSettingValue()
        data object OsNotificationSetting : NotificationSettingValue()
    }

    /**
     * Main.immediate starts the launched work without re-dispatching when the caller is already on
     * the main thread, so a tap's work begins at once.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate

    /**
     * uiState is mapped from this flow, so anything the screen should show has to be written here.
     */
    val state = MutableStateFlow(NotificationSettingViewModelState())

    /** Null until the settings are loaded. */
    val uiState: StateFlow<NotificationSettingsUiState?> = state
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toUiState())

    /**
     * Neither flow has a replay or a buffer. While a collector is subscribed, emit suspends until
     * that collector takes the value. With no subscriber, the value is dropped.
     */
    val transitions = MutableSharedFlow<NotificationSettingValue>()
    val errors = MutableSharedFlow<Throwable>()

    /**
     * A handler cannot suspend, so it launches a new coroutine to emit. The failed coroutine has
     * already ended, and the new one runs as a separate child of viewModelScope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch { errors.emit(throwable) }
    }

    fun refresh(isNotificationEnabled: Boolean) {
        viewModelScope.launch(dispatcher + exceptionHandler) {
            RefreshSettingCoroutine(this@NotificationSettingViewModel, isNotificationEnabled)
        }
    }

    fun update(settings: NotificationSettings) {
        viewModelScope.launch(dispatcher + exceptionHandler) {
            UpdateSettingCoroutine(this@NotificationSettingViewModel, settings)
        }
    }

    fun transitionTo(value: NotificationSettingValue) {
        viewModelScope.launch(exceptionHandler) {
            NotificationSettingTransitionTo(this@NotificationSettingViewModel, value).run()
        }
    }

    /**
     * For example, a null setting gives null, which shows the loading content. A setting held
     * while areNotificationsEnabled is false gives a state with isChannelSettingsVisible false, so
     * the push part is hidden.
     */
    private fun NotificationSettingViewModelState.toUiState(): NotificationSettingsUiState? =
        setting?.let { NotificationSettingsUiState(it, areNotificationsEnabled) }
}
