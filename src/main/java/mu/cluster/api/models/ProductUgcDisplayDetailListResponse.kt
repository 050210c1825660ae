/*
 * Wraps the list of display details found under the JSON key productUgcDisplayDetails.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcDisplayDetailListResponse(
    @JsonName(name = "productUgcDisplayDetails")
    val productUgcDisplayDetails: List<ProductUgcDisplayDetailType>
)
