package friendsearch

import androidx.lifecycle.viewModelScope

import com.google.protobuf.j1_2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import mu.cluster.app.ui.friendsearch.FriendSearchViewModel
import mu.cluster.app.ui.friendsearch.SearchUsersCoroutine

import qj.k_2
import qj.l_2

import rj.o_2

/**
 * Collects the search query and starts a search for each non-empty value.
 */
class ObserveInputAction(
    private val model: FriendSearchViewModel
) {
    suspend operator fun invoke() {
        // The search input passes through the flow library's operators before it is collected
        return j1_2.i(o_2(l_2(k_2(), model.searchQuery, null)))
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
                    block = SearchUsersCoroutine(query, model, null)
                )
            }
        }
    }
}
