/*
 * A tag string in one language, keyed by masterId, where the language must be one of a fixed set
 * of codes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PickupSpaceTag(
    @p_2(name = "lang") val lang: Lang,
    @p_2(name = "masterId") val masterId: String,
    @p_2(name = "tag") val tag: String,
) {
    /**
     * Each constant's Json name and value hold the same code, so Moshi reads and writes it by that
     * code. A code outside this list fails parsing.
     */
    enum class Lang(val value: String) {
        @p_2(name = "ar") AR("ar"),
        /**
         * A hyphen in a code becomes MINUS in the constant name, so zh-CN maps to ZH_MINUS_CN.
         */
        @p_2(name = "zh-CN") ZH_MINUS_CN("zh-CN"),
        @p_2(name = "zh-TW") ZH_MINUS_TW("zh-TW"),
        @p_2(name = "nl") NL("nl"),
        @p_2(name = "en") EN("en"),
        @p_2(name = "fr") FR("fr"),
        @p_2(name = "de") DE("de"),
        @p_2(name = "el") EL("el"),
        @p_2(name = "id") ID("id"),
        @p_2(name = "it") IT("it"),
        @p_2(name = "ja") JA("ja"),
        @p_2(name = "ko") KO("ko"),
        @p_2(name = "fa") FA("fa"),
        @p_2(name = "pl") PL("pl"),
        @p_2(name = "pt") PT("pt"),
        @p_2(name = "ru") RU("ru"),
        @p_2(name = "es") ES("es"),
        @p_2(name = "th") TH("th"),
        @p_2(name = "tr") TR("tr"),
        @p_2(name = "uk") UK("uk"),
        @p_2(name = "vi") VI("vi")
    }
}
