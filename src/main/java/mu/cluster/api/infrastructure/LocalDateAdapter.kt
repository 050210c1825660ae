/*
 * Moshi adapter that reads and writes LocalDate as ISO-8601 local date text with no time or
 * offset. Text in any other form makes parse throw DateTimeParseException.
 */
package mu.cluster.api.infrastructure

import com.squareup.moshi.ToJson as g0_2
import com.squareup.moshi.FromJson as o_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {
    @o_2
    fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)

    @g0_2
    fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)
}
