/*
 * Tags a master id with a tag text and a language, all read from JSON by Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class HotSpaceTag(
    @Json(name = "lang") val lang: Lang,
    @Json(name = "masterId") val masterId: String,
    @Json(name = "tag") val tag: String
) {
    /**
     * Each constant's value equals its JSON name, so a hyphenated code such as "zh-CN" becomes
     * ZH_MINUS_CN; Moshi maps only these codes, so any other language code in the JSON has no
     * constant to become.
     */
    enum class Lang(val value: String) {
        @Json(name = "ar") AR("ar"),
        @Json(name = "zh-CN") ZH_MINUS_CN("zh-CN"),
        @Json(name = "zh-TW") ZH_MINUS_TW("zh-TW"),
        @Json(name = "nl") NL("nl"),
        @Json(name = "en") EN("en"),
        @Json(name = "fr") FR("fr"),
        @Json(name = "de") DE("de"),
        @Json(name = "el") EL("el"),
        @Json(name = "id") ID("id"),
        @Json(name = "it") IT("it"),
        @Json(name = "ja") JA("ja"),
        @Json(name = "ko") KO("ko"),
        @Json(name = "fa") FA("fa"),
        @Json(name = "pl") PL("pl"),
        @Json(name = "pt") PT("pt"),
        @Json(name = "ru") RU("ru"),
        @Json(name = "es") ES("es"),
        @Json(name = "th") TH("th"),
        @Json(name = "tr") TR("tr"),
        @Json(name = "uk") UK("uk"),
        @Json(name = "vi") VI("vi")
    }
}
