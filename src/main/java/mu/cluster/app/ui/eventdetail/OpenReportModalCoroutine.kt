/*
 * Switches the view model's bottom sheet type to the report entry action.
 */
package mu.cluster.app.ui.eventdetail

import kotlinx.coroutines.flow.update

fun EventDetailViewModel.openReportModalCoroutine() {
    viewModelState.update {
        val modalType = EventDetailViewModel.EntryAction.ReportEntry
        it.copy(modalBottomSheetType = modalType)
    }
}
