/*
 * Holds one list response, pairing the JSON pageData object with the productUgcAccessoryTemplates
 * array through Moshi Json names.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class OwnProductUgcAccessoryTemplateListResponse(
    @p_2(name = "pageData")
    val pageData: SearchPageData,
    @p_2(name = "productUgcAccessoryTemplates")
    val productUgcAccessoryTemplates: List<OwnProductUgcAccessoryTemplateType>,
)
