/*
 * Models the detail JSON for one owned accessory template package, carrying its revision list and
 * a store status limited to four fixed strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

/**
 * Only soldCount and usedCount have defaults, so a Kotlin-aware Moshi adapter leaves them null
 * when absent and requires every other key.
 */
data class OwnProductUgcAccessoryTemplatePkgDetailResponse(
    @p_2(name = "isPublic")
    val isPublic: Boolean,
    @p_2(name = "productUgcCreatedAt")
    val productUgcCreatedAt: OffsetDateTime,
    @p_2(name = "productUgcId")
    val productUgcId: String,
    @p_2(name = "revisions")
    val revisions: List<OwnProductUgcAccessoryTemplatePkgRevisionType>,
    @p_2(name = "storeStatus")
    val storeStatus: StoreStatus,
    @p_2(name = "soldCount")
    val soldCount: Long? = null,
    @p_2(name = "usedCount")
    val usedCount: Long? = null,
) {
    /**
     * Each constant's Json name equals its value, so Moshi reads and writes exactly these strings
     * and its default enum adapter rejects others.
     */
    enum class StoreStatus(val value: String) {
        @p_2(name = "UNPUBLISHED")
        UNPUBLISHED("UNPUBLISHED"),

        @p_2(name = "PUBLISHED")
        PUBLISHED("PUBLISHED"),

        @p_2(name = "PRIVATE")
        PRIVATE("PRIVATE"),

        @p_2(name = "STOPPED")
        STOPPED("STOPPED"),
    }
}
