/*
 * Holds a message ID, a success flag and an error string that defaults to null when not given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class QAPushNotificationSendResponse(
    @JsonName(name = "messageID") val messageID: String,
    @JsonName(name = "success") val success: Boolean,
    @JsonName(name = "error") val error: String? = null,
)
