/*
 * Holds one page of owned accessory template packages, the productUgcAccessoryTemplatePkgs array,
 * beside the SearchPageData object.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class OwnProductUgcAccessoryTemplatePkgListResponse(
    @p_2(name = "pageData")
    val pageData: SearchPageData,
    @p_2(name = "productUgcAccessoryTemplatePkgs")
    val productUgcAccessoryTemplatePkgs: List<OwnProductUgcAccessoryTemplatePkgType>,
)
