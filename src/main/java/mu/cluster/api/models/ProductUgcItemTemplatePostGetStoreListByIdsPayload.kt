package mu.cluster.api.models

import json.JsonName

/**
 * JSON body listing the product ids to look up.
 */
data class ProductUgcItemTemplatePostGetStoreListByIdsPayload(
  @JsonName("productUgcIds") val productUgcIds: List<String>
)
