/*
 * Carries a token record with its token string; scope is a plain String here, so any value
 * decodes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class TokenPostResponse(
    @p_2(name = "createdAt") val createdAt: OffsetDateTime,
    @p_2(name = "id") val id: String,
    @p_2(name = "name") val name: String,
    @p_2(name = "scope") val scope: String,
    @p_2(name = "token") val token: String
)
