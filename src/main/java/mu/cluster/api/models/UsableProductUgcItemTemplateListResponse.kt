package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * 使用可能製品Ugcアイテムテンプレートリスト取得結果モデル
 *
 * @param pageData 検索ページ情報
 * @param productUgcItemTemplates 製品Ugcアイテムテンプレートリスト
 */
data class UsableProductUgcItemTemplateListResponse(
    @JsonName(name = "pageData") val pageData: SearchPageData,
    @JsonName(name = "productUgcItemTemplates") val productUgcItemTemplates: List<UsableProductUgcItemTemplateSummaryType>
)
