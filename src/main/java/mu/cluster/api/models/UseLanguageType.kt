/*
 * Moshi-mapped pairing of a language's display name with its language code, where the code must be
 * one of the fixed set of constants listed below.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UseLanguageType(
  /**
   * 言語名
   */
  @JsonName(name = "displayName")
  val displayName: String,
  @JsonName(name = "useLanguage")
  val useLanguage: UseLanguage,
) {
  /**
   * Each constant keeps its JSON string in value, and the JsonName annotation drives Moshi's
   * mapping; hyphens become _MINUS_ in constant names, so "zh-CN" maps to ZH_MINUS_CN.
   */
  enum class UseLanguage(val value: String) {
    @JsonName(name = "ar")
    AR("ar"),

    @JsonName(name = "zh-CN")
    ZH_MINUS_CN("zh-CN"),

    @JsonName(name = "zh-TW")
    ZH_MINUS_TW("zh-TW"),

    @JsonName(name = "nl")
    NL("nl"),

    @JsonName(name = "en")
    EN("en"),

    @JsonName(name = "fr")
    FR("fr"),

    @JsonName(name = "de")
    DE("de"),

    @JsonName(name = "el")
    EL("el"),

    @JsonName(name = "id")
    ID("id"),

    @JsonName(name = "it")
    IT("it"),

    @JsonName(name = "ja")
    JA("ja"),

    @JsonName(name = "ko")
    KO("ko"),

    @JsonName(name = "fa")
    FA("fa"),

    @JsonName(name = "pl")
    PL("pl"),

    @JsonName(name = "pt")
    PT("pt"),

    @JsonName(name = "ru")
    RU("ru"),

    @JsonName(name = "es")
    ES("es"),

    @JsonName(name = "th")
    TH("th"),

    @JsonName(name = "tr")
    TR("tr"),

    @JsonName(name = "uk")
    UK("uk"),

    @JsonName(name = "vi")
    VI("vi"),
  }
}
