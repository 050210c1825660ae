/*
 * Splits reporting the user from reporting one journal, which carries the reported journal.
 */
package mu.cluster.app.ui.userprofile

import app.ui.common.Journal

sealed class ReportAction {
    data object ReportUser : ReportAction()
    data class ReportJournal(val journal: Journal) : ReportAction()
}
