/*
 * Returns a suspend block that, once launched, reloads the section by id, saves the result into
 * the view model's state, then logs an impression event using that same section.
 */
package app.ui.sectioncontent

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import mu.cluster.app.ui.sectioncontentlist.SectionContentListViewModel

object InitializeSectionContinuation {
    fun initialize(viewModel: SectionContentListViewModel, sectionId: String): suspend CoroutineScope.() -> Unit = {
        val homeSection = viewModel.refreshSection(sectionId = sectionId)
        viewModel.mutableState.update {
            // copy replaces only sectionType; every other state field keeps its current value.
            it.copy(
                sectionType = homeSection
            )
        }

        Analytics.EventTracker.logEvent(
            AnalyticsEvent.SECTION_CONTENT_LIST_IMP,
            AnalyticsParam("section_id", sectionId),
            AnalyticsParam("section_type", SectionContentListViewModel.sectionTypeCode(homeSection))
        )
    }
}
