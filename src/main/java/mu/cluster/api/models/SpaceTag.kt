/*
 * Describes one tag on a space, decoded by Moshi through @Json names; all four fields are
 * required, since none has a default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Tag of a space
 */
data class SpaceTag (
    @JsonName(name = "addedUser") val addedUser: PlayerType,
    @JsonName(name = "lang") val lang: Lang,
    @JsonName(name = "masterId") val masterId: String,
    @JsonName(name = "tag") val tag: String
) {
    /**
     * Display language code
     */
    enum class Lang(val value: String) {
        @JsonName(name = "ar") AR("ar"),

        @JsonName(name = "zh-CN") ZH_MINUS_CN("zh-CN"),

        @JsonName(name = "zh-TW") ZH_MINUS_TW("zh-TW"),

        @JsonName(name = "nl") NL("nl"),

        @JsonName(name = "en") EN("en"),

        @JsonName(name = "fr") FR("fr"),

        @JsonName(name = "de") DE("de"),

        @JsonName(name = "el") EL("el"),

        @JsonName(name = "id") ID("id"),

        @JsonName(name = "it") IT("it"),

        @JsonName(name = "ja") JA("ja"),

        @JsonName(name = "ko") KO("ko"),

        @JsonName(name = "fa") FA("fa"),

        @JsonName(name = "pl") PL("pl"),

        @JsonName(name = "pt") PT("pt"),

        @JsonName(name = "ru") RU("ru"),

        @JsonName(name = "es") ES("es"),

        @JsonName(name = "th") TH("th"),

        @JsonName(name = "tr") TR("tr"),

        @JsonName(name = "uk") UK("uk"),

        @JsonName(name = "vi") VI("vi")
    }
}
