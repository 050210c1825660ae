/*
 * Moshi reads the productUgcId string out of a JSON response into this class.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ProductUgcAccessoryTemplateCreationResponse(
    @p_2(name = "productUgcId")
    val productUgcId: String,
)
