package app.util

import android.text.format.DateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats server times for display in the device's time zone and locale.
 */
object DateFormatter {

    /** [format] is a DateTimeFormatter pattern, e.g. "MM.dd (E)" or "HH:mm~". */
    fun format(format: String, input: OffsetDateTime): String =
        input.atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))

    /** [skeleton] names the fields only; the locale decides their order and separators (an ICU pattern, so ICU formats it). */
    fun formatLocalized(skeleton: String, input: OffsetDateTime): String =
        android.icu.text.SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton), Locale.getDefault())
            .format(java.util.Date.from(input.toInstant()))
}
