/*
 * Reply to creating a package, carrying only the new productUgcId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplatePkgCreationResponse(@JsonName(name = "productUgcId") val productUgcId: String)
