/*
 * Carries an entry id and recipient user id as a Moshi-mapped JSON body.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostSendBusinessCardBizPayload(
            @JsonName(name = "entryId")
            val entryId: String,
            @JsonName(name = "recipientUserId")
            val recipientUserId: String,
      ) {
      }
