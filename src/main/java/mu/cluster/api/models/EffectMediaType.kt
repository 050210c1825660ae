/*
 * Moshi-mapped effect entry with English and Japanese names, a thumbnail URL, a URL and an effect
 * kind.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EffectMediaType(
    @JsonName(name = "effectType") val effectType: EffectType,
    @JsonName(name = "nameEn") val nameEn: String,
    @JsonName(name = "nameJa") val nameJa: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "url") val url: String
) {
    enum class EffectType(val value: String) {
        @JsonName(name = "Bloom")
        BLOOM("Bloom"),
        @JsonName(name = "ColorGrading")
        COLOR_GRADING("ColorGrading");
    }
}
