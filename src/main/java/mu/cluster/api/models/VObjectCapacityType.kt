/*
 * Pairs a Long capacity with its use type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class VObjectCapacityType(
    @p_2(name = "capacity") val capacity: Long,
    @p_2(name = "useType") val useType: UseType
) {
    /**
     * Has the same names as VItemType.UseType but is a distinct enum type, so the two cannot be
     * used interchangeably.
     */
    enum class UseType(val value: String) {
        @p_2(name = "Throw")
        THROW("Throw"),

        @p_2(name = "Installation")
        INSTALLATION("Installation");
    }
}
