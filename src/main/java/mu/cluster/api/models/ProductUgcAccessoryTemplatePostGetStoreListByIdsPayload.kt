/*
 * Carries a required list of string ids under the JSON key productUgcIds.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ProductUgcAccessoryTemplatePostGetStoreListByIdsPayload(
    @p_2(name = "productUgcIds") val productUgcIds: kotlin.collections.List<String>,
)
