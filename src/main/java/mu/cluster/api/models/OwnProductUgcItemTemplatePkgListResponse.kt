package mu.cluster.api.models

import ff.p_2

/**
 * アイテムテンプレートパッケージ一覧
 */
data class OwnProductUgcItemTemplatePkgListResponse(
	@p_2(name = "pageData")
	val pageData: SearchPageData,
	@p_2(name = "productUgcItemTemplatePkgs")
	val productUgcItemTemplatePkgs: List<OwnProductUgcItemTemplatePkgType>,
)
