/*
 * Turns a (label, comment) submit callback into a JournalReport for onSubmit, taking the journal
 * from the Report effect.
 */
package mu.cluster.app.ui.journalcontentlist

import app.ui.common.JournalReport

class ReportSubmitHandler(val onSubmit: (JournalReport) -> Unit, val report: JournalContentListViewModel.Effect):
    Function2<String, String, Unit> {
  override fun invoke(reportLabel: String, comment: String) {
    onSubmit.invoke(
      JournalReport(
        (report as JournalContentListViewModel.Effect.Report).journal,
        reportLabel,
        comment
      )
    )
  }
}
