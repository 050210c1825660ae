/*
 * worldSections is nullable with a null default, unlike ContentReady's non-null list.
 */
package app.ui.explore

import app.ui.common.HomeSection

data class ExploreViewModelState(
    val worldSections: List<HomeSection>? = null,
)
