/*
 * Adapts a two-string report callback so that the label and comment are sent through the handler
 * as a journal report.
 */
package mu.cluster.app.ui.userprofile

import app.userprofile.BottomSheetClickHandler

class JournalReportSubmit(private val handler: BottomSheetClickHandler,
                          private val journal: ReportAction
) : Function2<String, String, Unit> {
    override fun invoke(reportLabel: String, comment: String) {
        // The action must be a ReportJournal; ReportUser fails this cast.
        handler.onClickSendJournalReport((journal as ReportAction.ReportJournal).journal, reportLabel, comment)
    }
}
