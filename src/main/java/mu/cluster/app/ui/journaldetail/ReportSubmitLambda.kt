/*
 * Submit callback for the report sheet: consumes the pending report event, then forwards the label
 * and comment to onSubmit.
 */
package mu.cluster.app.ui.journaldetail

import androidx.compose.runtime.State
import app.ui.common.Consumable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ReportSubmitLambda(
    private val dialogState: State<Consumable<JournalDetailViewModel.ReportEvent>>,
    private val onSubmit: (reportLabel: String, comment: String) -> Unit
) : Lambda<Unit>(2), Function2<String, String, Unit> {

    override fun invoke(reportLabel: String, comment: String) {
        // The state value is read at call time, so the event current at submission is the one
        // consumed.
        dialogState.value.consume()
        onSubmit(reportLabel, comment)
    }
}
