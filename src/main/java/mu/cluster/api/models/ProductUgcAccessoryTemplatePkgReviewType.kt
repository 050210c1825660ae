/*
 * Wraps one required latestStatus value that Moshi reads and writes by its JSON key; its four
 * constants match the package review detail status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ProductUgcAccessoryTemplatePkgReviewType(
    @p_2(name = "latestStatus") val latestStatus: LatestStatus,
) {

    enum class LatestStatus(
        val value: String
    ) {
        @p_2(name = "WAITING") WAITING("WAITING"),
        @p_2(name = "ACCEPTED") ACCEPTED("ACCEPTED"),
        @p_2(name = "REJECTED") REJECTED("REJECTED"),
        @p_2(name = "CANCELED") CANCELED("CANCELED"),
    }

}
