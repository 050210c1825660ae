/*
 * Loads a bundled JSON list of licenses and exposes it as UI state, along with flows for
 * navigation events and errors. Parsing starts in init on viewModelScope, and its result goes into
 * the private state flow, which uiState maps to Init or ContentIsReady. The screen emits
 * Destination values onto events. Any exception in a coroutine launched with exceptionHandler is
 * re-emitted on errors.
 */
package mu.cluster.app.ui.license

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.AppHolder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LicenseViewModel(assetReader: AppHolder) : ViewModel() {

    sealed class Destination {
        data object Finish : Destination()
        data class Link(val url: String) : Destination()
    }

    data class ViewModelState(val licenses: List<License>? = null)

    sealed class UiState {
        data object Init : UiState()
        data class ContentIsReady(val licenses: List<License>) : UiState()
    }

    private val state = MutableStateFlow(ViewModelState())
    /**
     * A null list means loading is not done, so the state maps to Init. Eagerly starts the mapping
     * at once, so uiState is current before anyone collects it.
     */
    val uiState = state.map { viewModelState ->
        viewModelState.licenses?.let { UiState.ContentIsReady(it) } ?: UiState.Init
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Init)

    /**
     * With the default replay of zero, an event emitted while nothing collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<Destination>()
    val events = eventChannel

    private val errorChannel = MutableSharedFlow<Throwable>()
    val errors = errorChannel

    /**
     * The handler cannot suspend, so it launches a new coroutine to emit the exception.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, e ->
        viewModelScope.launch {
            errorChannel.emit(e)
        }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val text = assetReader.application.assets.open("license-list.json").let { stream ->
                BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).readText()
            }
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(Array<License>::class.java)
            // If fromJson returns null, items is null and uiState stays Init.
            val items = adapter.fromJson(text)?.toList()
            state.update {
                ViewModelState(licenses = items)
            }
        }
    }

}
