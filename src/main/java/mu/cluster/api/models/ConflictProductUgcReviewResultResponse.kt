/*
 * Pairs a review's actual outcome with the expected one, each read from JSON as an enum.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ConflictProductUgcReviewResultResponse (
    @p_2(name = "actual")
    val actual: Actual,

    @p_2(name = "expected")
    val expected: Expected
) {
    /**
     * Moshi matches JSON text via p_2, and value repeats that same text.
     */
    enum class Actual(val value: String) {
        @p_2(name = "ACCEPTED") ACCEPTED("ACCEPTED"),
        @p_2(name = "REJECTED") REJECTED("REJECTED"),
        @p_2(name = "CANCELED") CANCELED("CANCELED")
    }

    /**
     * Lacks CANCELED, so Moshi rejects that string here.
     */
    enum class Expected(val value: String) {
        @p_2(name = "ACCEPTED") ACCEPTED("ACCEPTED"),
        @p_2(name = "REJECTED") REJECTED("REJECTED")
    }
}
