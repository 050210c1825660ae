package mu.cluster.app.ui.photolist

import androidx.compose.runtime.mutableStateOf

// Creates a state seeded with the current value of [PhotoListUiState.ContentIsReady.isLoading].
private class StateFactory(
    private val state: PhotoListUiState.ContentIsReady,
) : Function0<Any> {
    /**
     * Reads isLoading once, at creation; later changes do not reach the returned state.
     */
    override fun invoke(): Any = mutableStateOf(state.isLoading)
}
