/*
 * Moshi-mapped message body holding a single text field, bound to the JSON key text.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class TextMessageBody(
        @JsonName(name = "text")
        val text: String
) {
}
