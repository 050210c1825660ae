/*
 * View-model state holding the current section, null by default.
 */
package mu.cluster.app.ui.sectioncontentlist

import app.ui.common.HomeSection

data class SectionContentListViewModelState(
    val sectionType: HomeSection? = null,
)
