package mu.cluster.api.models

import json.JsonName

/**
 * Creation returns only the new productUgcId; other fields must be fetched separately.
 */
data class ProductUgcItemTemplatePkgCreationResponse(@JsonName(name = "productUgcId") val productUgcId: String)
