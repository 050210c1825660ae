/*
 * Moshi model of a conflict error body: detail and title text, a kind limited to one enum
 * constant, and an optional status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ConflictCraftCreation(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null
) {
    enum class Type(val value: String) {
        @JsonName(name = "conflict_craft_use_type")
        CONFLICT_CRAFT_USE_TYPE("conflict_craft_use_type"),
    }
}
