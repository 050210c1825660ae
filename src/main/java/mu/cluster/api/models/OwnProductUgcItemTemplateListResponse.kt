package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * プロダクトUGCアイテムテンプレート一覧
 */
data class OwnProductUgcItemTemplateListResponse(
	@p_2(name = "pageData")
	val pageData: SearchPageData,
	@p_2(name = "productUgcItemTemplates")
	val productUgcItemTemplates: List<OwnProductUgcItemTemplateType>,
)
