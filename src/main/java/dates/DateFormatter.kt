package dates

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/**
 * Formats dates with a fixed pattern, e.g. "yyyyMMdd" to tell whether two photos were taken on
 * the same day.
 */
object DateFormatter {
    fun format(pattern: String, dateTime: TemporalAccessor): String =
        DateTimeFormatter.ofPattern(pattern).format(dateTime)
}
