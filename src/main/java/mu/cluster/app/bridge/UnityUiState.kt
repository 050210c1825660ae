/*
 * Sealed UI state whose single variant says whether the overlay shows.
 */
package mu.cluster.app.bridge

sealed class UnityUiState {
    data class ContentIsReady(val overlayEnabled: Boolean) : UnityUiState()
}
