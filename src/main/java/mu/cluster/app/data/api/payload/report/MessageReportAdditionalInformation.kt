/*
 * Carries a message report's thread id, nullable message id and reason.
 */
package mu.cluster.app.data.api.payload.report

data class MessageReportAdditionalInformation(
    val threadId: String,
    val messageId: String?,
    val reasonText: String
)
