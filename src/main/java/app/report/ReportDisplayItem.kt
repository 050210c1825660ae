/*
 * Pairs a title with placeholder text; as a data class, it compares by both.
 */
package app.report

data class ReportDisplayItem(
	val displayTitle: String,
	val placeholder: String
)
