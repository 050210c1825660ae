/*
 * Models the JSON body that gives an account's current language and the languages it may choose,
 * decoded by Moshi. Each field and enum constant is bound to its JSON key or code through the
 * aliased Json annotation rather than its Kotlin name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

@Suppress("EnumEntryName", "unused")
data class AccountLanguageResponse(
    @JsonName(name = "selectableUseLanguages") val selectableUseLanguages: List<UseLanguageType>,
    @JsonName(name = "useLanguage") val useLanguage: UseLanguage
) {
    /**
     * Moshi matches the JSON string against each constant's annotation name, and value repeats
     * that same code for use outside JSON. With Moshi's standard enum adapter, a code that matches
     * no constant fails decoding.
     */
    enum class UseLanguage(val value: String) {
        @JsonName(name = "ar") AR(value = "ar"),
        /**
         * Hyphenated region codes cannot be Kotlin identifiers, so the annotation carries the
         * exact string.
         */
        @JsonName(name = "zh-CN") ZH_MINUS_CN(value = "zh-CN"),
        @JsonName(name = "zh-TW") ZH_MINUS_TW(value = "zh-TW"),
        @JsonName(name = "nl") NL(value = "nl"),
        @JsonName(name = "en") EN(value = "en"),
        @JsonName(name = "fr") FR(value = "fr"),
        @JsonName(name = "de") DE(value = "de"),
        @JsonName(name = "el") EL(value = "el"),
        @JsonName(name = "id") ID(value = "id"),
        @JsonName(name = "it") IT(value = "it"),
        @JsonName(name = "ja") JA(value = "ja"),
        @JsonName(name = "ko") KO(value = "ko"),
        @JsonName(name = "fa") FA(value = "fa"),
        @JsonName(name = "pl") PL(value = "pl"),
        @JsonName(name = "pt") PT(value = "pt"),
        @JsonName(name = "ru") RU(value = "ru"),
        @JsonName(name = "es") ES(value = "es"),
        @JsonName(name = "th") TH(value = "th"),
        @JsonName(name = "tr") TR(value = "tr"),
        @JsonName(name = "uk") UK(value = "uk"),
        @JsonName(name = "vi") VI(value = "vi");
    }
}
