/*
 * Models the screen as either loading or ready, the latter carrying the refreshing flag, current
 * tab and both tabs' states.
 */
package mu.cluster.app.ui.zalnobex

internal sealed interface ZalnoBexUiState {
    data object Loading : ZalnoBexUiState
    data class ContentIsReady(
        val isRefreshing: Boolean,
        val tabPage: ListTab,
        val worldTabUiState: WorldTabUiState,
        val eventTabUiState: EventTabUiState
    ) : ZalnoBexUiState
}
