/*
 * Wraps the single isOwned flag of a JSON object.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class StoreProductUgcItemTemplateRequestUserStatusType(@JsonName(name = "isOwned") public val isOwned:
        Boolean)
