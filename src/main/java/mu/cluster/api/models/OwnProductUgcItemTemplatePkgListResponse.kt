package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * アイテムテンプレートパッケージ一覧
 */
data class OwnProductUgcItemTemplatePkgListResponse(
	@p_2(name = "pageData")
	val pageData: SearchPageData,
	@p_2(name = "productUgcItemTemplatePkgs")
	val productUgcItemTemplatePkgs: List<OwnProductUgcItemTemplatePkgType>,
)
