/*
 * Summarizes a craft with its owner, thumbnail and use type; every field is required and read by
 * Moshi from the key in its annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CraftSummaryType(
    @p_2(name = "betaEnabled") val betaEnabled: Boolean,
    @p_2(name = "craftUseType") val craftUseType: CraftUseType,
    @p_2(name = "id") val id: String,
    @p_2(name = "name") val name: String,
    @p_2(name = "owner") val owner: User,
    @p_2(name = "thumbnailUrl") val thumbnailUrl: String
) {
    /**
     * Each constant's value mirrors its JSON name.
     */
    enum class CraftUseType(val value: String) {
        @p_2(name = "NORMAL") NORMAL("NORMAL"),
        @p_2(name = "HOME") HOME("HOME"),
        @p_2(name = "TUTORIAL") TUTORIAL("TUTORIAL");
    }
}
