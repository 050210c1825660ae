/*
 * Maps each view-model state from the upstream MutableStateFlow into a UI state as it is
 * collected. Nothing is cached, so each collector subscribes to upstream on its own.
 */
package app.ui.blockeduser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import mu.cluster.app.ui.blockeduser.BlockedUserUiState
import mu.cluster.app.ui.blockeduser.BlockedUserViewModelState

/**
 * Converts the BlockedUserViewModelState into the BlockedUserUiState.
 * */
class MappingFlow(
    private val upstream: MutableStateFlow<BlockedUserViewModelState>
) : Flow<BlockedUserUiState> {
    override suspend fun collect(collector: FlowCollector<BlockedUserUiState>) {
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(
        private val collector: FlowCollector<BlockedUserUiState>
    ) : FlowCollector<BlockedUserViewModelState> {
        override suspend fun emit(value: BlockedUserViewModelState) {
            val users = value.users
            // A null users list gives Loading whatever isLoading is; an empty list with isLoading
            // true gives Empty(true); two users give ContentIsReady with that list.
            val uiState: BlockedUserUiState = when {
                users == null -> BlockedUserUiState.Loading
                users.isEmpty() -> BlockedUserUiState.Empty(value.isLoading)
                else -> BlockedUserUiState.ContentIsReady(users, value.isLoading)
            }
            collector.emit(uiState)
        }
    }
}
