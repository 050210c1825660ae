/*
 * Describes a token by id, name, creation time and scope, with no token string, and decodes scope
 * into a fixed enum.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class TokenResponse(
    @p_2(name = "createdAt") val createdAt: OffsetDateTime,
    @p_2(name = "id") val id: String,
    @p_2(name = "name") val name: String,
    @p_2(name = "scope") val scope: Scope
) {
    /**
     * Decoding accepts only these four annotated strings; value returns the matching string.
     */
    enum class Scope(val value: String) {
        @p_2(name = "UnitySDK") UNITY_SDK("UnitySDK"),
        @p_2(name = "REALITY") REALITY("REALITY"),
        @p_2(name = "AVATARIUM") AVATARIUM("AVATARIUM"),
        @p_2(name = "VCity") V_CITY("VCity")
    }
}
