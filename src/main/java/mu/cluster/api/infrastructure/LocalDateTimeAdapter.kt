/*
 * Moshi adapter that converts LocalDateTime to and from ISO-8601 date-time text with no zone or
 * offset. Both directions use the same formatter, so written values can be parsed back.
 */
package mu.cluster.api.infrastructure

import com.squareup.moshi.ToJson as g0_2
import com.squareup.moshi.FromJson as o_2
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter{
    @o_2
    fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    @g0_2
    fun toJson(value: LocalDateTime): String = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
}
