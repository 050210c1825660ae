package app.ui.sectioncontent

import app.ui.common.PageBoundsFactory
import mu.cluster.api.models.Content

class ContentUrlResolver(val pageBoundsFactory: PageBoundsFactory) {

    /** The content's deep link, or its URL when it has none (see resolveUrl). */
    fun deepLinkOrUrl(content: Content): String = resolveUrl(content)

    companion object {
        // Prefers the deep link and falls back to the plain URL
        @JvmStatic
        fun resolveUrl(content: Content): String =
                if (content.deepLink.isNullOrEmpty()) {
                    // Both a null and an empty deep link fall through here; a null URL yields an
                    // empty string.
                    content.url.orEmpty()
                } else {
                    // The deep link is known non-empty here, so orEmpty never changes it.
                    content.deepLink.orEmpty()
                }
    }
}
