/*
 * Carries a journal report's journal id, photo URL and free-text reason.
 */
package mu.cluster.app.data.api.payload.report

data class JournalReportAdditionalInformation(
    val journalId: String,
    val journalMediaPhotoUrl: String,
    val reasonText: String
)
