/*
 * Adapts a two-string report callback so that the label and comment go to the handler as a user
 * report.
 */
package mu.cluster.app.ui.userprofile

import app.userprofile.BottomSheetClickHandler

class ReportSubmit(private val handler: BottomSheetClickHandler) : Function2<String, String, Unit> {
    override fun invoke(reportLabel: String, comment: String) {
        handler.onClickSendUserReport(reportLabel, comment)
    }
}
