/*
 * Wraps one non-null list of product UGC ids as a JSON object.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplatePostGetStoreListByIdsPayload(
  @JsonName(name = "productUgcIds") val productUgcIds: List<String>
)
