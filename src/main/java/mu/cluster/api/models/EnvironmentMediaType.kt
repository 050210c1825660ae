/*
 * Moshi-mapped environment entry whose four string fields each read the JSON key of the same name;
 * toString prints all four.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EnvironmentMediaType(
    @JsonName(name = "nameEn") val nameEn: String,
    @JsonName(name = "nameJa") val nameJa: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "url") val url: String
) {
    override fun toString(): String =
        "EnvironmentMediaType(nameEn=$nameEn, nameJa=$nameJa, thumbnailUrl=$thumbnailUrl, url=$url)"
}
