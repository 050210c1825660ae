/*
 * Declares a contract that pairs an enabled flag with an action to perform.
 */
package app.report

interface ReportSelectionHandler {
    val isEnabled: Boolean

    fun perform()
}
