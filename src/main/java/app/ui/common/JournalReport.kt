/*
 * Bundles a journal with the label and comment of its report.
 */
package app.ui.common

data class JournalReport(
    val journal: Journal,
    val reportLabel: String,
    val reportComment: String,
)
