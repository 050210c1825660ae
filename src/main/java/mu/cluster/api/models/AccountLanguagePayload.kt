/*
 * Request body that sets an account's language, where Moshi writes the single useLanguage field as
 * the string named in the chosen constant's Json annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class AccountLanguagePayload(
    @JsonName(name = "useLanguage")
    val useLanguage: AccountLanguagePayload.UseLanguage
)
{

    /**
     * Values: AR,ZH_MINUS_CN,ZH_MINUS_TW,NL,EN,FR,DE,EL,ID,IT,JA,KO,FA,PL,PT,RU,ES,TH,TR,UK,VI
     */
    enum class UseLanguage(val value: kotlin.String) {
        /**
         * Each constant's Json name matches its value string, so Moshi output and reading value
         * give the same code; for example, ZH_MINUS_CN becomes zh-CN, since the Kotlin name spells
         * the hyphen as MINUS.
         */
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
        @JsonName(name = "vi") VI("vi");
    }

}
