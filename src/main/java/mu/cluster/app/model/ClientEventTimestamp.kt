/*
 * Either a captured OffsetDateTime or Unavailable; if no time is passed, Available takes the
 * current time when it is built.
 */
package mu.cluster.app.model

import java.time.OffsetDateTime

/**
 * クライアント上でイベントを発生させた時点の時刻
 */
sealed interface ClientEventTimestamp {
    data object Unavailable : ClientEventTimestamp
    data class Available(val value: OffsetDateTime = OffsetDateTime.now()) : ClientEventTimestamp
}
