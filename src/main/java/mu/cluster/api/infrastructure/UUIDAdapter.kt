/*
 * Moshi adapter that stores a UUID as its hyphenated string; UUID.fromString throws
 * IllegalArgumentException on malformed text.
 */
package mu.cluster.api.infrastructure

import com.squareup.moshi.ToJson as g0_2
import com.squareup.moshi.FromJson as o_2
import java.util.UUID

class UUIDAdapter {
    @o_2
    fun fromJson(s: String): UUID  = UUID.fromString(s)

    @g0_2
    fun toJson(uuid: UUID): String = uuid.toString()
}
