/*
 * Screen states: Init before any section exists, then ContentsIsReady holding the section to
 * display.
 */
package mu.cluster.app.ui.sectioncontentlist

import app.ui.common.HomeSection

sealed interface SectionContentListUiState {
    data object Init : SectionContentListUiState
    data class ContentsIsReady(
        val sectionType: HomeSection,
    ) : SectionContentListUiState
}
