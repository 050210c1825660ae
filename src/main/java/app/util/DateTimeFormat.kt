package app.util

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats a date-time with the given pattern in the device locale ("MMM", "yyyy/MM/dd",
 * "HH:mm~", "E HH:mm~" ...). The time is shown in its own offset; a missing time gives "".
 */
fun formatDateTime(pattern: String, dateTime: OffsetDateTime?): String {
    if (dateTime == null) return ""
    // There is no zone conversion: the wall clock of the value's own offset is shown, unlike
    // DateFormatter.format.
    return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(dateTime)
}
