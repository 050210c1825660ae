/*
 * Moshi-mapped body pairing a required userId with a revision held as a 64-bit Long.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class PostNotifyUpdateTestInternalSyncPayload(
    @p_2(name = "revision")
    public val revision: Long,
    @p_2(name = "userId")
    public val userId: String,
)
