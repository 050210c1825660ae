package stubs.server

import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

// Stand-in for the app's API server: shared JSON helpers. Bodies are plain maps and lists, written
// with Moshi's built-in adapters; a null value drops its key, as the app's models expect for
// optional fields.

internal typealias JsonObj = Map<String, Any?>

internal object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun write(value: Any?): String = adapter.toJson(value)

    @Suppress("UNCHECKED_CAST")
    fun parseObject(text: String): JsonObj =
        if (text.isBlank()) emptyMap() else (adapter.fromJson(text) as? Map<String, Any?>) ?: emptyMap()
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObj = linkedMapOf(*pairs)

/** The app reads dates with ISO_OFFSET_DATE_TIME (mu.cluster.api.infrastructure.OffsetDateTimeAdapter). */
internal fun iso(t: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t)

internal fun now(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)

internal fun JsonObj.str(key: String): String? = this[key] as? String

internal fun JsonObj.bool(key: String): Boolean? = this[key] as? Boolean

internal fun JsonObj.long(key: String): Long? = (this[key] as? Number)?.toLong()

@Suppress("UNCHECKED_CAST")
internal fun JsonObj.objAt(key: String): JsonObj? = this[key] as? Map<String, Any?>

internal fun JsonObj.strings(key: String): List<String>? = (this[key] as? List<*>)?.mapNotNull { it as? String }
