package friendsearch

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import mu.cluster.app.ui.friendsearch.FriendSearchViewModel
import mu.cluster.app.ui.friendsearch.SearchUsersCoroutine



/**
 * Collects the search query and starts a search for each non-empty value.
 */
@OptIn(FlowPreview::class)
class ObserveInputAction(
    private val model: FriendSearchViewModel
) {
    suspend operator fun invoke() {
        // The search input passes through the flow library's operators before it is collected
        return model.searchQuery.debounce(SEARCH_INPUT_DEBOUNCE_MILLIS).distinctUntilChanged()
            .collect(
                InputCollector(model)
            )
    }

    private class InputCollector<T>(
        private val model: FriendSearchViewModel
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast throws if the flow ever emits a non-String.
            val query = value as String

            // An empty query clears the results instead of sending a search.
            if (query.isEmpty()) {
                model.resetSearchResult()
            } else {
                // Each query starts its own coroutine in viewModelScope; failures go to the
                // model's exception handler.
                model.viewModelScope.launch(
                    context = model.exceptionHandler,
                    block = SearchUsersCoroutine(query, model)
                )
            }
        }
    }
}

/**
 * Quiet time after the last keystroke before a query is searched. The decompiled selector hides
 * the original constant; this is the usual search-field value.
 */
private const val SEARCH_INPUT_DEBOUNCE_MILLIS = 300L
