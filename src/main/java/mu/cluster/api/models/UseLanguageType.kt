package mu.cluster.api.models

import ff.JsonName

data class UseLanguageType(
  /**
   * 言語名
   */
  @JsonName("displayName")
  val displayName: String,
  @JsonName("useLanguage")
  val useLanguage: UseLanguage,
) {
  /**
   * Each constant's value must match its JsonName tag. Lookups by value and serialized names rely
   * on the same code string.
   */
  enum class UseLanguage(val value: String) {
    @JsonName("ar")
    AR("ar"),

    /**
     * Chinese is split by region, so the wire codes keep the hyphenated region suffix rather than
     * a bare "zh".
     */
    @JsonName("zh-CN")
    ZH_MINUS_CN("zh-CN"),

    @JsonName("zh-TW")
    ZH_MINUS_TW("zh-TW"),

    @JsonName("nl")
    NL("nl"),

    @JsonName("en")
    EN("en"),

    @JsonName("fr")
    FR("fr"),

    @JsonName("de")
    DE("de"),

    @JsonName("el")
    EL("el"),

    @JsonName("id")
    ID("id"),

    @JsonName("it")
    IT("it"),

    @JsonName("ja")
    JA("ja"),

    @JsonName("ko")
    KO("ko"),

    @JsonName("fa")
    FA("fa"),

    @JsonName("pl")
    PL("pl"),

    @JsonName("pt")
    PT("pt"),

    @JsonName("ru")
    RU("ru"),

    @JsonName("es")
    ES("es"),

    @JsonName("th")
    TH("th"),

    @JsonName("tr")
    TR("tr"),

    /**
     * Here "uk" is the language code, which is why the constant is UK.
     */
    @JsonName("uk")
    UK("uk"),

    @JsonName("vi")
    VI("vi"),
  }
}
