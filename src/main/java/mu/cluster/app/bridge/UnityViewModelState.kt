/*
 * View model state that starts with the overlay on and maps to ContentIsReady.
 */
package mu.cluster.app.bridge

internal data class UnityViewModelState(val overlayEnabled: Boolean = true) {
    fun toUiState(): UnityUiState {
        return UnityUiState.ContentIsReady(overlayEnabled = overlayEnabled)
    }
}
