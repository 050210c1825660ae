/*
 * Carries an event report's room set id and free-text reason.
 */
package mu.cluster.app.data.api.payload.report

data class EventReportAdditionalInformation(
    val worldRoomSetId: String,
    val reasonText: String
)
