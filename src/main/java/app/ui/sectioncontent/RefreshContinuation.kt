/*
 * Returns a suspend block that reloads the view model's current section into its state.
 */
package app.ui.sectioncontent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import mu.cluster.app.ui.sectioncontentlist.SectionContentListViewModel

object RefreshContinuation {
    fun refresh(viewModel: SectionContentListViewModel): suspend CoroutineScope.() -> Unit = {
        viewModel.mutableState.update {
            // update may rerun this lambda under concurrent state changes, repeating the reload.
            val homeSection = viewModel.refreshSection(sectionId = viewModel.sectionId)
            it.copy(
                sectionType = homeSection
            )
        }
    }
}
