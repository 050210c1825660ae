/*
 * Carries a world report's room set id and free-text reason.
 */
package mu.cluster.app.data.api.payload.report

data class WorldReportAdditionalInformation(
    val worldRoomSetId: String,
    val reasonText: String
)
