/*
 * Adapts a ReportSelectionHandler to a no-argument function by calling its perform method on each
 * invocation.
 */
package app.ticketing2

import app.report.ReportSelectionHandler

internal class InvokeFirstAction(val action: ReportSelectionHandler) : () -> Unit {
    override fun invoke() {
        action.perform()
    }
}
