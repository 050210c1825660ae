/*
 * Moshi decodes one variety content item: a contentType tag beside four nullable payloads, one per
 * content kind, each defaulting to null when absent from the JSON.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class VarietyContent(
    @JsonName(name = "contentType") val contentType: ContentType,
    @JsonName(name = "deeplinkContent") val deeplinkContent: VarietyContentDeeplink? = null,
    @JsonName(name = "eventContent") val eventContent: VarietyContentEvent? = null,
    @JsonName(name = "webLinkContent") val webLinkContent: VarietyContentWebLink? = null,
    @JsonName(name = "worldContent") val worldContent: VarietyContentWorld? = null
) {
    enum class ContentType(val value: String) {
        @JsonName(name = "Event") EVENT("Event"),
        @JsonName(name = "World") WORLD("World"),
        @JsonName(name = "WebLink") WEB_LINK("WebLink"),
        @JsonName(name = "Deeplink") DEEPLINK("Deeplink");
    }
}
