package mu.cluster.api.infrastructure

import ff.g0_2
import ff.o_2
import java.util.UUID

class UUIDAdapter {
    /**
     * Input must be the hyphenated five-group UUID form, or parsing throws.
     */
    @o_2
    fun fromJson(s: String): UUID  = UUID.fromString(s)

    @g0_2
    fun toJson(uuid: UUID): String = uuid.toString()
}
