/*
 * Each call wraps the current OffsetDateTime in an Available timestamp.
 */
package mu.cluster.app.model

import java.time.OffsetDateTime

class ClientEventTimestampGenerator {
    fun generate(): ClientEventTimestamp.Available {
        return ClientEventTimestamp.Available(OffsetDateTime.now())
    }
}
