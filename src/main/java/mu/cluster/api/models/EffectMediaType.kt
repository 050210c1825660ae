package mu.cluster.api.models

import ff.JsonName

data class EffectMediaType(
    @JsonName("effectType") val effectType: EffectType,
    @JsonName("nameEn") val nameEn: String,
    @JsonName("nameJa") val nameJa: String,
    @JsonName("thumbnailUrl") val thumbnailUrl: String,
    @JsonName("url") val url: String
) {
    /**
     * The JsonName on each constant maps the wire string to the enum; value keeps the same string
     * for code use.
     */
    enum class EffectType(val value: String) {
        @JsonName("Bloom")
        BLOOM("Bloom"),
        @JsonName("ColorGrading")
        COLOR_GRADING("ColorGrading");
    }
}
