/*
 * Holds one report reason: its visible title and its placeholder example text.
 */
package app.report

data class ReportDisplayItem(
    val displayTitle: String,
    val placeholder: String,
)
