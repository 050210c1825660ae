/*
 * Describes one space read from JSON: its hosts and banned players, current and deleted tags,
 * thumbnail and language settings. useLanguage is limited to the codes in the nested enum, while
 * displayUseLanguage stays free text.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class SpaceDetailResponse(
  @p_2(name = "bannedUsers") val bannedUsers: List<PlayerType>,
  @p_2(name = "deletedTags") val deletedTags: List<SpaceTag>,
  @p_2(name = "displayUseLanguage") val displayUseLanguage: String,
  @p_2(name = "hostEnable") val hostEnable: Boolean,
  @p_2(name = "hosts") val hosts: List<PlayerType>,
  @p_2(name = "spaceID") val spaceID: String,
  @p_2(name = "tags") val tags: List<SpaceTag>,
  @p_2(name = "thumbnailUrl") val thumbnailUrl: String,
  @p_2(name = "useLanguage") val useLanguage: UseLanguage,
) {
  enum class UseLanguage(val value: String) {
    @p_2(name = "ar") AR("ar"),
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
    @p_2(name = "vi") VI("vi"),
  }
}
