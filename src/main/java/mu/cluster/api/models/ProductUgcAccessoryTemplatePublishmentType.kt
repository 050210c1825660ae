/*
 * Groups three required publication flags and an optional publishedAt time for Moshi JSON mapping;
 * publishedAt is null when the field is omitted.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class ProductUgcAccessoryTemplatePublishmentType(
    @p_2(name = "isPublishable") val isPublishable: Boolean,
    @p_2(name = "isPublished") val isPublished: Boolean,
    @p_2(name = "isPublishedLatest") val isPublishedLatest: Boolean,
    @p_2(name = "publishedAt") val publishedAt: OffsetDateTime? = null,
)
