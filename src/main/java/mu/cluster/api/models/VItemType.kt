/*
 * Holds one item's price, expiry, display text, ordering and use type, decoded by Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * message is the only field with a default value, null; every other field must be supplied.
 */
data class VItemType(
    @p_2(name = "ccPrice") val ccPrice: Int,
    @p_2(name = "description") val description: String,
    @p_2(name = "expireSec") val expireSec: Int,
    @p_2(name = "iconUrl") val iconUrl: String,
    @p_2(name = "name") val name: String,
    @p_2(name = "priority") val priority: Int,
    @p_2(name = "useType") val useType: UseType,
    @p_2(name = "vItemId") val vItemId: String,
    @p_2(name = "vItemType") val vItemType: String,
    @p_2(name = "weighting") val weighting: Int,
    @p_2(name = "message") val message: String? = null,
) {
    enum class UseType(val value: String) {
        @p_2(name = "Throw")
        THROW("Throw"),

        @p_2(name = "Installation")
        INSTALLATION("Installation");
    }
}
