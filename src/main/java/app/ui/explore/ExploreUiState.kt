/*
 * GarlaVan shows LoadingIndicator for Loading and the ready content for ContentReady's sections.
 */
package app.ui.explore

import app.ui.common.HomeSection

sealed interface ExploreUiState {
    data object Loading : ExploreUiState

    data class ContentReady(
        val worldSections: List<HomeSection>,
    ) : ExploreUiState
}
