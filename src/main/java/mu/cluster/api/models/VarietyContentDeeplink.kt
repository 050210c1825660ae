/*
 * Moshi maps a deeplink item with a required deep link, web URL, thumbnail URL and title, and an
 * optional subtitle that defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class VarietyContentDeeplink(
    @JsonName(name = "deepLink") val deepLink: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "webUrl") val webUrl: String,
    @JsonName(name = "subTitle") val subTitle: String? = null
)
