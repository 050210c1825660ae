/*
 * Holds one template review entry for Moshi JSON mapping: its creation time, its status, and an
 * optional negative review result that is null when the field is omitted.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class ProductUgcAccessoryTemplateReviewDetailType(
    @p_2(name = "createdAt") val createdAt: OffsetDateTime,
    @p_2(name = "status") val status: Status,
    @p_2(name = "reviewNgResult") val reviewNgResult: ProductUgcReviewNgResult? = null,
) {

    /**
     * Each constant's value string equals its JSON name.
     */
    enum class Status(
        val value: String
    ) {
        @p_2(name = "WAITING") WAITING("WAITING"),
        @p_2(name = "ACCEPTED") ACCEPTED("ACCEPTED"),
        @p_2(name = "REJECTED") REJECTED("REJECTED"),
        @p_2(name = "CANCELED") CANCELED("CANCELED"),
    }

}
