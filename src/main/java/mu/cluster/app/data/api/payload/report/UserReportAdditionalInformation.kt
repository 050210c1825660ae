/*
 * Carries the reported user's id and the free-text reason.
 */
package mu.cluster.app.data.api.payload.report

data class UserReportAdditionalInformation(val userId: String, val reasonText: String)
