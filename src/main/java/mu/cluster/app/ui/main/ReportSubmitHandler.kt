/*
 * Builds a JournalReport from a label and comment for the journal of a ReportJournal intent and
 * passes it to onSubmit; any other intent fails the cast at submit time.
 */
package mu.cluster.app.ui.main

import app.ui.common.JournalReport

class ReportSubmitHandler(
    private val onSubmit: (JournalReport) -> Unit,
    private val intent: MainIntent,
) : (String, String) -> Unit {
    override fun invoke(reportLabel: String, comment: String) {
        val journal = (intent as MainIntent.ReportJournal).journal
        onSubmit(
            JournalReport(
                journal = journal,
                reportLabel = reportLabel,
                reportComment = comment
            )
        )
    }
}
