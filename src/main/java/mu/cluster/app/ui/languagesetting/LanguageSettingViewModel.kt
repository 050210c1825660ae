package mu.cluster.app.ui.languagesetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.screen.RefreshLanguageCoroutine
import cluster.app.data.repository.ApiClientWrapper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel for the language setting screen.
 *
 * This ViewModel manages the language selection state, error events and navigation events.
 *
 * @property apiClientWrapper The wrapper around the API client.
 */
 
class LanguageSettingViewModel(private val apiClientWrapper: ApiClientWrapper) : ViewModel() {

    /**
     * A flow for emitting one-time events like errors to the UI.
     */
    private val eventChannel: MutableSharedFlow<Throwable> = MutableSharedFlow()
    /**
     * Exposed read-only so only this ViewModel can emit errors; with no replay, errors emitted
     * while nothing collects are dropped.
     */
    val events: SharedFlow<Throwable> = eventChannel

    /**
     * A coroutine exception handler that emits errors to [eventChannel].
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            // emit suspends until every collector has received the error, so it runs in its own
            // coroutine instead of inside the handler.
            eventChannel.emit(throwable)
        }
    }

    /**
     * A state flow representing the current state of the language setting screen.
     */
    internal val stateFlow = MutableStateFlow(LanguageSettingViewModelState(null, true))

    /**
     * A state flow for the UI, derived from [stateFlow], determining whether to show loading or content.
     */
    val uiState: StateFlow<LanguageSettingEvent> = stateFlow
        .map {
            // A null setting maps to Loading; the flag in the state does not affect which event is
            // shown.
            it.languageSetting?.let {
                LanguageSettingEvent.ContentIsReady(it)
            } ?: LanguageSettingEvent.Loading
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            stateFlow.value.run {
                // The initial value repeats the mapping on the current state so the first read
                // matches what the map would produce.
                this.languageSetting?.let {
                    LanguageSettingEvent.ContentIsReady(it)
                } ?: LanguageSettingEvent.Loading
            }
        )

    /**
     * A flow for emitting navigation events.
     */
    internal val navigationChannel = MutableSharedFlow<NavigationEvent>()
    /**
     * Same no-replay rule as events: navigation emitted before collection starts is lost.
     */
    val navigation: SharedFlow<NavigationEvent> = navigationChannel

    /**
     * Closed set of destinations, so a when over these needs no else branch.
     */
    sealed class NavigationEvent {
        data object OsLanguageSetting : NavigationEvent()
        data object Finish: NavigationEvent()
    }

    /** The API client, under the name the language coroutines read. */
    internal val repository: ApiClientWrapper get() = apiClientWrapper

    /** Reloads the account language and its choices; a failure reaches [events]. */
    fun refresh() {
        viewModelScope.launch(exceptionHandler) { RefreshLanguageCoroutine(this@LanguageSettingViewModel).refresh() }
    }

    /** Posts the chosen chat language (shown at once, rolled back if the post fails). */
    fun onSelect(language: LanguageSetting.UseLanguage) {
        viewModelScope.launch(exceptionHandler) { updateUseLanguage(language) }
    }

    /** Hands [event] to the activity's navigation collector. */
    fun onNavigate(event: NavigationEvent) {
        viewModelScope.launch(exceptionHandler) { emitTransition(event) }
    }

}
