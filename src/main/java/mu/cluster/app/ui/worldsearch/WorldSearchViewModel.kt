/*
 * Turns a search query into a paged list of worlds for the UI. search() first marks the private
 * state as processing. It then builds a Pager whose source reads query results through the API
 * wrapper with the injected page bounds, and stores that cached flow. uiState maps the private
 * state to Init or ContentIsReady. Each state change uses a compare-and-set retry loop, so
 * concurrent writes are not lost, and a failure inside search reaches the handler, which clears
 * only the processing flag.
 */
package mu.cluster.app.ui.worldsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.core.SearchPagingSource
import app.core.World
import app.ui.common.PageBoundsFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.ApiClientWrapper

class WorldSearchViewModel(
    private val apiClientWrapper: ApiClientWrapper,
    private val pagingConfig: PageBoundsFactory,
) : ViewModel() {

    private val state = MutableStateFlow(ViewModelState())
    /**
     * Started eagerly, so it tracks state from creation. isProcessing is not exposed, so a
     * flag-only change maps to an equal UiState and a StateFlow emits nothing new.
     */
    val uiState: StateFlow<UiState> = state
        .map { value ->
            value.searchResultPagingFlow?.let {
                UiState.ContentIsReady(it)
            } ?: UiState.Init
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = UiState.Init,
        )

    private data class ViewModelState(
        val searchResultPagingFlow: Flow<PagingData<World>>? = null,
        val isProcessing: Boolean = false,
    )

    sealed class UiState {
        data object Init : UiState()
        // Equality compares the flow reference, so each new search yields a distinct
        // ContentIsReady.
        data class ContentIsReady(val worldsPagingFlow: Flow<PagingData<World>>) : UiState()
    }

    // On failure only the "processing" flag is cleared
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        viewModelScope.launch {
            // The retry is done in a new coroutine because the failed one has already ended; it
            // loops until no other write landed between the read and the compareAndSet.
            while (true) {
                val oldState = state.value
                val newState = oldState.copy(
                    isProcessing = false,
                )
                if (state.compareAndSet(oldState, newState)) {
                    break
                }
            }
        }
    }

    /**
     * Each call replaces the stored results flow; the query text goes to the paging source
     * unchanged.
     */
    fun search(query: String) {
        viewModelScope.launch(exceptionHandler) {

            // Prepare to search, set the "processing" flag
            while (true) {
                val oldState = state.value
                val newState = oldState.copy(isProcessing = true)
                if (state.compareAndSet(oldState, newState)) {
                    break
                }
            }

            // Processing is complete, set the flow to paging
            while (true) {
                val oldState = state.value
                // Pages and the first load are both 40 items; the factory creates a new
                // SearchPagingSource whenever paging invalidates.
                val pagingFlow = Pager(
                    config = PagingConfig(pageSize = 40, initialLoadSize = 40),
                    pagingSourceFactory = {
                        SearchPagingSource(
                            searchText = query,
                            repository = apiClientWrapper,
                            pageRef = pagingConfig,
                        )
                    },
                ).flow
                    .cachedIn(viewModelScope)
                // Because the Pager is built inside the loop, a failed compareAndSet builds it
                // again. cachedIn keeps loaded pages for later collectors while viewModelScope
                // lives.
                val newState = oldState.copy(
                    searchResultPagingFlow = pagingFlow,
                    isProcessing = false,
                )
                if (state.compareAndSet(oldState, newState)) {
                    break
                }
            }
        }
    }

}
