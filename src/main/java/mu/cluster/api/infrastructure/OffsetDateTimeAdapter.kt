/*
 * Moshi adapter for OffsetDateTime using ISO-8601 text that includes an offset, such as Z or
 * +02:00. The offset is kept as written rather than shifted to UTC.
 */
package mu.cluster.api.infrastructure

import com.squareup.moshi.ToJson as g0_2
import com.squareup.moshi.FromJson as o_2
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter(){
    @o_2
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @g0_2
    fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
}
